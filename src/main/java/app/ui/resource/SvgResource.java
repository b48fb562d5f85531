/*
 * Wraps an SvgImage as an image resource whose equality, hash and text all come from that image,
 * so wrappers of equal images are equal and share a hash.
 */
package app.ui.resource;

import app.util.collections.Intrinsics;

import com.brasario.models.common.SvgImage;

public final class SvgResource extends ImageResource {
	public final SvgImage svgImage;

	public SvgResource(SvgImage svgImage) {
		super(svgImage);
		this.svgImage = svgImage;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SvgResource)) {
			return false;
		}
		SvgResource svgResource = (SvgResource) obj;
		return Intrinsics.areEqual(this.svgImage, svgResource.svgImage);
	}

	@Override
	public final int hashCode() {
		return this.svgImage.hashCode();
	}

	@Override
	public final String toString() {
		return "Svg(resource=" + this.svgImage + ")";
	}
}
