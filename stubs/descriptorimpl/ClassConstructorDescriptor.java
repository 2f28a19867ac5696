// Stand-in for kotlin-reflect's ClassConstructorDescriptorImpl (renamed).
package descriptorimpl;

public class ClassConstructorDescriptor extends ConstructorDescriptor {
}
