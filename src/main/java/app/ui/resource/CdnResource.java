/*
 * Wraps a CdnImage as an image resource whose equality, hash and text all come from that image.
 * Two wrappers of equal images therefore behave alike as map keys.
 */
package app.ui.resource;

import app.util.collections.Intrinsics;

import com.brasario.models.common.CdnImage;

public final class CdnResource extends ImageResource {
	public final CdnImage cdnImage;

	public CdnResource(CdnImage cdnImage) {
		super(cdnImage);
		this.cdnImage = cdnImage;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CdnResource)) {
			return false;
		}
		CdnResource cdnResource = (CdnResource) obj;
		return Intrinsics.areEqual(this.cdnImage, cdnResource.cdnImage);
	}

	@Override
	public final int hashCode() {
		return this.cdnImage.hashCode();
	}

	@Override
	public final String toString() {
		return "Cdn(resource=" + this.cdnImage + ")";
	}
}
