/*
 * Serializable enum with three barcode constants: UPC, QRCODE and ALL.
 */
package unnamed

import java.io.Serializable

enum class BarcodeType : Serializable {
    UPC,
    QRCODE,
    ALL;
}
