// Stand-in for kotlin-reflect's JavaResolverComponents (renamed): the parts a Java class is resolved with.
package javaresolve;

import descriptors.ModuleDescriptor;

public class ResolverComponents {
    public final Object storageManager, finder, kotlinClassFinder, deserializedResolver, signaturePropagator, errorReporter,
            propertyInitializerEvaluator, samConversionResolver, sourceElementFactory, moduleClassResolver,
            packagePartProvider, supertypeLoopChecker, lookupTracker, reflectionTypes, signatureEnhancement,
            classesTracker, settings, typeChecker, typeEnhancementState, moduleResolver;
    public final ModuleDescriptor module;
    public final QualifierResolver qualifierResolver;

    public ResolverComponents(Object storageManager, Object finder, Object kotlinClassFinder, Object deserializedResolver,
            Object signaturePropagator, Object errorReporter, Object propertyInitializerEvaluator, Object samConversionResolver,
            Object sourceElementFactory, Object moduleClassResolver, Object packagePartProvider, Object supertypeLoopChecker,
            Object lookupTracker, ModuleDescriptor module, Object reflectionTypes, QualifierResolver qualifierResolver,
            Object signatureEnhancement, Object classesTracker, Object settings, Object typeChecker, Object typeEnhancementState,
            Object moduleResolver) {
        this.storageManager = storageManager;
        this.finder = finder;
        this.kotlinClassFinder = kotlinClassFinder;
        this.deserializedResolver = deserializedResolver;
        this.signaturePropagator = signaturePropagator;
        this.errorReporter = errorReporter;
        this.propertyInitializerEvaluator = propertyInitializerEvaluator;
        this.samConversionResolver = samConversionResolver;
        this.sourceElementFactory = sourceElementFactory;
        this.moduleClassResolver = moduleClassResolver;
        this.packagePartProvider = packagePartProvider;
        this.supertypeLoopChecker = supertypeLoopChecker;
        this.lookupTracker = lookupTracker;
        this.module = module;
        this.reflectionTypes = reflectionTypes;
        this.qualifierResolver = qualifierResolver;
        this.signatureEnhancement = signatureEnhancement;
        this.classesTracker = classesTracker;
        this.settings = settings;
        this.typeChecker = typeChecker;
        this.typeEnhancementState = typeEnhancementState;
        this.moduleResolver = moduleResolver;
    }
}
