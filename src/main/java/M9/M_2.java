/*
 * Wraps a Moshi whose builder gains one extra factory, so lookups through a and c can reach
 * generated adapters. a calls c with no annotations and no field name; c asks the wrapped Moshi
 * and wraps the JsonAdapter it gets as r_2. The inner factory returns null whenever the request
 * carries annotations or neither annotation asks for generation, leaving the type to Moshi's other
 * factories.
 */
package M9;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;

/**
 * Moshi under its shortened name: hands each lookup on to a com.squareup.moshi.Moshi that also
 * builds the generated r_2 adapters of classes marked s_2 or JsonClass (generateAdapter = true).
 */
public final class M_2 {
    public final Moshi moshi;

    public M_2(Moshi moshi) {
        // newBuilder copies the given Moshi's factories, so the argument itself is not changed.
        this.moshi = moshi.newBuilder().add(new GeneratedAdapters()).build();
    }

    /** adapter(Class) */
    public <T> r_2<T> a(Class<T> type) {
        return c(type, Collections.<Annotation>emptySet(), null);
    }

    /** adapter(Type, annotations, fieldName) */
    public <T> r_2<T> c(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return r_2.of(moshi.<T>adapter(type, annotations, fieldName));
    }

    private final class GeneratedAdapters implements JsonAdapter.Factory {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi unused) {
            Class<?> rawType = Types.getRawType(type);
            s_2 shortClass = rawType.getAnnotation(s_2.class);
            JsonClass jsonClass = rawType.getAnnotation(JsonClass.class);
            if (!annotations.isEmpty() || !((shortClass != null && shortClass.generateAdapter())
                    || (jsonClass != null && jsonClass.generateAdapter()))) {
                return null;
            }
            try {
                // The class name follows Moshi's generated-adapter naming; if no such class
                // exists, the catch below declines.
                Class<?> adapterClass = Class.forName(Types.generatedJsonAdapterName(rawType.getName()), true, rawType.getClassLoader());
                // Generated adapters written against Moshi itself: Moshi builds those of JsonClass, this those of s_2.
                if (!r_2.class.isAssignableFrom(adapterClass)) {
                    // Such an adapter on a JsonClass type is left to Moshi's own lookup, so only
                    // s_2-marked types are built here.
                    if (jsonClass != null) {
                        return null;
                    }
                    // A generic type passes its type arguments: Box<String> calls the (Moshi,
                    // Type[]) constructor with [String].
                    Object adapter = type instanceof ParameterizedType
                            ? adapterClass.getDeclaredConstructor(Moshi.class, Type[].class).newInstance(unused, ((ParameterizedType) type).getActualTypeArguments())
                            : adapterClass.getDeclaredConstructor(Moshi.class).newInstance(unused);
                    return ((JsonAdapter<?>) adapter).nullSafe();
                }
                Object adapter;
                if (type instanceof ParameterizedType) {
                    adapter = adapterClass.getDeclaredConstructor(M_2.class, Type[].class)
                            .newInstance(M_2.this, ((ParameterizedType) type).getActualTypeArguments());
                } else {
                    adapter = adapterClass.getDeclaredConstructor(M_2.class).newInstance(M_2.this);
                }
                // nullSafe reads and writes JSON null as Java null without reaching the generated
                // code.
                return ((r_2<?>) adapter).asJsonAdapter().nullSafe();
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                // Other reflective failures, such as a missing expected constructor, surface as an
                // unchecked error naming the type.
                throw new RuntimeException("Failed to build the generated JsonAdapter for " + type, e);
            }
        }
    }
}
