// Stand-in for kotlin-reflect's FunctionDescriptorImpl (renamed): a constructor's receivers, parameters and type.
package descriptorimpl;

import annotated.AnnotatedBase;
import descriptors.Modality;
import java.util.List;

public class ConstructorDescriptor extends AnnotatedBase {
    public Object kind, extensionReceiverParameter, dispatchReceiverParameter, returnType, visibility;
    public List<?> contextReceiverParameters = List.of(), typeParameters = List.of(), valueParameters = List.of();
    public Modality modality;

    /**
     * Unlike kotlin-reflect's FunctionDescriptorImpl.initialize, this stub stores the arguments
     * without checking them, where the library throws if a type or value parameter's index differs
     * from its position in its list.
     */
    public ConstructorDescriptor initialize(Object extensionReceiver, Object dispatchReceiver, List<?> contextReceivers,
            List<?> typeParameters, List<?> valueParameters, Object returnType, Modality modality, Object visibility) {
        extensionReceiverParameter = extensionReceiver;
        dispatchReceiverParameter = dispatchReceiver;
        contextReceiverParameters = contextReceivers;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        return this;
    }
}
