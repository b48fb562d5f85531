/*
 * Holds the start, end and offset animations of a Lottie trim path and relays their changes to
 * registered listeners. Each animation is built from the ShapeTrimPath, added to the layer, and
 * given this content through a. onValueChanged then calls onValueChanged on every listener, in the
 * order the listeners were added. setContents ignores both lists.
 */
package app.shape;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

import m3.a_2;
import m3.e_2;

public final class TrimPathContent implements Content, a_2 {
    /**
     * Listeners keep their add order and duplicates are not filtered, so a listener added twice is
     * called twice.
     */
    public final ArrayList listeners = new ArrayList<>();
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final e_2 startAnimation;
    public final e_2 endAnimation;
    public final e_2 offsetAnimation;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath shapeTrimPath) {
        shapeTrimPath.getName();
        this.hidden = shapeTrimPath.isHidden();
        this.type = shapeTrimPath.getType();
        this.startAnimation = shapeTrimPath.getStart().createAnimation();
        this.endAnimation = shapeTrimPath.getEnd().createAnimation();
        this.offsetAnimation = shapeTrimPath.getOffset().createAnimation();
        layer.addAnimation(this.startAnimation);
        layer.addAnimation(this.endAnimation);
        layer.addAnimation(this.offsetAnimation);
        this.startAnimation.a(this);
        this.endAnimation.a(this);
        this.offsetAnimation.a(this);
    }

    public final void addListener(a_2 animationListener) {
        this.listeners.add(animationListener);
    }

    @Override
    public final void onValueChanged() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((a_2) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void setContents(List list, List list2) {
    }
}
