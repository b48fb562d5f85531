package app.reflect

/** An annotation found on a class or member by reflection. */
class ReflectedAnnotation(val annotation: Annotation)
