/*
 * Defers three annotation computations behind one no-argument callback: caseIndex picks which one
 * invoke runs, and each reads the AnnotationContext given at construction. Kind 0 turns the
 * annotation's arguments into a map from names to resolved constants. Kind 1 yields the class id
 * of the annotation's Java class. Any other index resolves the annotation's type in order: first a
 * built-in mapping of its name, then the module's class resolver, then a search across module
 * dependencies.
 */
package app.lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnnotationLambda extends app.util.collections.FunctionBase implements functions.Callback2 {

    /**
     * Selects the branch of invoke: 0 and 1 have their own branches, and every other value takes
     * the type-resolution branch.
     */
    public final int caseIndex;
    /**
     * Shared by all branches; it supplies the Java annotation, argument resolution, the fully
     * qualified name and the owning components.
     */
    public final AnnotationContext captured;

    public AnnotationLambda(AnnotationContext captured, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
         
        switch (caseIndex) {
            case 0: {
                 
                AnnotationContext context = captured;

                 
                ArrayList annotations = context.javaAnnotation.getArguments();

                 
                ArrayList pairs = new ArrayList<>();

                 
                Iterator iterator = annotations.iterator();

                // An argument is kept only if it resolves to a constant. For example, arguments
                // (unnamed resolving to A, x resolving to null) produce one pair, keyed by the
                // default member name with value A.
                while (iterator.hasNext()) {
                     
                    Object item = iterator.next();

                     
                    // Each element is cast to AnnotationArgument and then to RuntimeArgument to
                    // read its name, so an element of any other type fails with
                    // ClassCastException.
                    arguments.AnnotationArgument typedKey = (arguments.AnnotationArgument) item;

                     
                    names.SimpleName fqName = ((runtime.RuntimeArgument) typedKey).name;

                     
                    // An argument written without a name is stored under the default member name.
                    if (fqName == null) {
                         
                        fqName = defaults.AnnotationDefaults.defaultMemberName;
                    }

                     
                    constants.ConstantValue constant = context.resolveArgument(typedKey);

                     
                    util.result.Pair pair;
                    if (constant != null) {

                       pair = new util.result.Pair(fqName, constant);
                    } else {
                        pair = null;

                    }
                     
                    if (pair != null) {
                         
                        pairs.add(pair);
                    }
                }
                 
                return app.collections2.MapBuilder.toMap(pairs);
            }
            case 1: {
                 
                // Unwraps the annotation to its Java class and returns that class's id from the
                // runtime lookup; nothing is stored, so each call repeats the lookup.
                return runtime.ClassLookup.of(jvm.ClassMapping.javaClass(jvm.ClassMapping.annotationClass(captured.javaAnnotation.annotation))).classId();
            }
            default: {
                 
                AnnotationContext context = captured;
                 
                names.QualifiedName typeName = context.fqName();
                 
                runtime.RuntimeAnnotation annotationArguments = context.javaAnnotation;
                 
                // Without a fully qualified name the type cannot be looked up, so an error type
                // carrying the annotation's text is returned instead of throwing.
                if (typeName == null) {
                     
                    types.TypeRef annotationValue = errors.ErrorTypes.create(errors.ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, annotationArguments.toString());
                     
                    return annotationValue;
                }
                 
                alarm.AppComponentHolder value = context.owner;
                 
                components.ResolverComponents resolverComponents = (components.ResolverComponents) value.first;
                 
                // A non-null built-in class here skips both lookups below.
                descriptors.ClassEntity annotations = classmap.ClassMapper.mapToKotlin(typeName, resolverComponents.module.builtIns());
                 
                if (annotations == null) {
                     
                    runtime.RuntimeJavaClass classId = new runtime.RuntimeJavaClass(jvm.ClassMapping.javaClass(jvm.ClassMapping.annotationClass(annotationArguments.annotation)));
                     
                    components.ResolverComponents resolverComponents2 = (components.ResolverComponents) value.first;
                     
                    stream.AuctionStreamSource auctionStreamSource = resolverComponents2.resolverHolder;
                     
                    // Calling getClass dereferences the holder, so a null holder fails here with
                    // NullPointerException before its resolver is read.
                    auctionStreamSource.getClass();
                     
                    Object obj = auctionStreamSource.resolver;
                     
                    app.messaging.TaggedHolder classResolver = (app.messaging.TaggedHolder) obj;
                     
                    // A resolver that was never set is reported as an uninitialized property named
                    // resolver. If the helper returned, throw null would still raise, so a null
                    // resolver never reaches findClass.
                    if (classResolver == null) {
                         
                        app.util.collections.Intrinsics.throwUninitializedPropertyAccessException("resolver");
                         
                        throw null;
                    }
                     
                    // Looks the annotation up by its Java class; a null result moves on to the
                    // dependency search.
                    annotations = classResolver.findClass(classId);
                     
                    if (annotations == null) {
                         
                        // Fall back to a lookup across module dependencies
                        annotations = finder.EntryPointHolder.findAcrossDependencies(resolverComponents2.module, names.ClassIdentifier.topLevel(typeName), resolverComponents2.deserialization.getComponents().missingClasses);
                    }
                }
                 
                // Whichever lookup succeeded supplies the class whose default type is returned.
                types.TypeRef m = annotations.defaultType();
                return m;
            }
        }
    }
}
