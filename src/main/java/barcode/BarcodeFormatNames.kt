package barcode

import com.google.zxing.BarcodeFormat

/** Barcode formats come as zxing's BarcodeFormat ordinal plus one (8 is EAN-13, 15 is UPC-A). */
object BarcodeFormatNames {
    @JvmStatic
    fun nameOf(format: Int): String = BarcodeFormat.values()[format - 1].name
}
