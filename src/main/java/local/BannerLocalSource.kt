package local

/** The banners kept on the device. */
interface BannerLocalSource
