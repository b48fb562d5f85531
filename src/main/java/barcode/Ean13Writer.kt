package barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer
import java.util.EnumMap

/** An EAN-13 barcode writer: zxing's EAN13Writer at the barcode's natural size. */
class Ean13Writer(val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): BitMatrix =
        EAN13Writer().encode(contents, BarcodeFormat.values()[format - 1], 0, 0, hints as Map<EncodeHintType, *>?)
}
