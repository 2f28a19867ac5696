// Stand-in for kotlin-reflect's DeserializationComponents (renamed): holds its parts.
package deserialization;

import checking.TypeChecker;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader;
import declarations.ClassPartsProvider;
import declarations.DeclarationFilter;
import finders.ClassDataLocator;
import fragments.FragmentProvider;
import java.util.List;
import metadata.LocalClassifierSettings;
import missing.MissingClasses;
import modules.ModuleInfo;
import reporting.ErrorLogger;
import samconv.ConversionResolver;
import storage.StorageProvider;

public class DeserializerComponents {
    public final Object[] parts;

    public DeserializerComponents(StorageProvider storage, ModuleInfo module, ClassDataLocator finder, AnnotationAndConstantLoader loader, FragmentProvider fragments,
            ErrorLogger errors, LocalClassifierSettings settings, List<?> lookups, MissingClasses missing, ClassPartsProvider partsProvider,
            DeclarationFilter filter, Object registry, TypeChecker checker, ConversionResolver resolver, List<?> translators, int mask) {
        // Only keeps the arguments in an array, unlike kotlin-reflect, which also builds its class
        // deserializer from them.
        parts = new Object[] {storage, module, finder, loader, fragments, errors, settings, lookups, missing, partsProvider, filter, registry, checker, resolver, translators, mask};
    }
}
