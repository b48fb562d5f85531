package barcode

import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/** Draws contents as a barcode of the given format (see BarcodeFormatNames) at its natural size. */
interface BarcodeWriter {
    fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitMatrix
}
