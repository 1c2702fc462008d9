package buildinfo

import app.exception.ThrowableSuppressor

class AndroidSdk : ThrowableSuppressor() {

  /**
   * The sdk version of the device, read from Build.VERSION.SDK_INT by reflection.
   *
   * It is null when the field can't be read, isn't an Int or isn't positive.
   */
  object SdkVersion {

    /**
     * Evaluated once, when SdkVersion is first loaded; any reflection failure yields null instead
     * of throwing.
     */
    @JvmField
    val sdkInt: Int? = try {
      val versionClass = Class.forName("android.os.Build\$VERSION")
      val sdkIntFieldName = "SDK_INT"

      // SDK_INT is static, so the receiver passed to the field read is null.
      versionClass.getField(sdkIntFieldName)[null]
    } catch (e: Throwable) {
      null
    }.let {
      it as? Int
    }.takeIf { it != null && it > 0 }

  }
}
