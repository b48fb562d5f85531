package signature

import enhancement.FunctionEnhancement

/** The enhancements of Java functions by signature ("pkg/Class.name(params)ret"). */
class SignatureTable {
    val signatures = LinkedHashMap<String, FunctionEnhancement>()
}
