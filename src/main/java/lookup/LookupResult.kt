package lookup

/** What a class lookup found; kind tells which (6: a class read by reflection, in value). */
class LookupResult(val kind: Int, val value: Any?)
