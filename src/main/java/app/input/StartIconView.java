/*
 * Lays out the start of a Material text field: a CheckableImageButton icon followed by prefix
 * text, in a horizontal row pinned to the start of its TextInputLayout parent. The constructor
 * reads styled attributes to set tint, icon, size, scale type and prefix, then adds both children.
 * Showing or hiding the icon, re-measuring, or changing the prefix run through updatePrefixPadding
 * and updateVisibility, which keep this container, the prefix and the parent in step; the parent's
 * d view supplies the padding values.
 */
package app.input;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import attributes.AnalyticsDependencies;
import icons.AuctionsByLocationHelper;
import ripple.RippleBackgrounds;
import scorecard.AccessibilitySupport;
import scorecard.MarginSupport;
import scorecard.PaddingSupport;
import theming.ShapeAppearance;
import tinting.TintModes;

public final class StartIconView extends LinearLayout {

    public final TextInputLayout textInputLayout;
    public final AppCompatTextView prefixTextView;
    public final CheckableImageButton iconButton;
    public int iconSize;
    public ImageView.ScaleType scaleType;
    public View.OnLongClickListener longClickListener;
    /**
     * When true the prefix stays hidden even if prefixText is set.
     */
    public boolean hintHidden;
    /**
     * Null means no prefix; an empty string from attributes is stored as null.
     */
    public CharSequence prefixText;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;

    public StartIconView(TextInputLayout parent, AnalyticsDependencies analyticsDependencies) {
        super(parent.getContext());
        this.textInputLayout = parent;
        setVisibility(GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        this.iconButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(2131558514, this, false);
        // On API 22 and below the button gets a ripple background built with 4dp converted to
        // pixels for the current display density.
        if (Build.VERSION.SDK_INT <= 22) {
            iconButton.setBackground(RippleBackgrounds.create(
                    iconButton.getContext(),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, iconButton.getContext().getResources().getDisplayMetrics())
            ));
        }
        this.prefixTextView = new AppCompatTextView(getContext(), null);
        // At a large font scale the button's end margin is dropped to 0.
        if (ShapeAppearance.isLargeFontScale(getContext())) {
            MarginSupport.setMarginEnd((ViewGroup.MarginLayoutParams) iconButton.getLayoutParams(), 0);
        }
        // longClickListener has not been assigned yet, so it is null here; both passes clear the
        // button's click and long-click handlers.
        View.OnLongClickListener currentLongClickListener = longClickListener;
        iconButton.setOnClickListener(null);
        AuctionsByLocationHelper.applyLongClickListener(iconButton, currentLongClickListener);
        longClickListener = null;
        iconButton.setOnLongClickListener(null);
        AuctionsByLocationHelper.applyLongClickListener(iconButton, null);
        TypedArray styledAttributes = (TypedArray) analyticsDependencies.typedArray;
        // Tint list and mode are read before the drawable is set, so setStartIconDrawable below
        // tints with them.
        if (styledAttributes.hasValue(69)) {
            iconTintList = ShapeAppearance.getColorStateList(getContext(), analyticsDependencies, 69);
        }
        if (styledAttributes.hasValue(70)) {
            iconTintMode = TintModes.parseTintMode(styledAttributes.getInt(70, -1), null);
        }

        if (styledAttributes.hasValue(66)) {
            setStartIconDrawable(analyticsDependencies.getDrawable(66));
            if (styledAttributes.hasValue(65)) {
                CharSequence contentDescription = styledAttributes.getText(65);
                if (iconButton.getContentDescription() != contentDescription) {
                    iconButton.setContentDescription(contentDescription);
                }
            }

            // Checkable defaults to true when the attribute is absent.
            iconButton.setCheckable(styledAttributes.getBoolean(64, true));
        }
        int startIconSize = styledAttributes.getDimensionPixelSize(67, getResources().getDimensionPixelSize(2131166157));
        // A negative size throws; since iconSize starts at 0, a size of 0 leaves the button's
        // minimum width and height untouched.
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != iconSize) {
            iconSize = startIconSize;
            iconButton.setMinimumWidth(startIconSize);
            iconButton.setMinimumHeight(startIconSize);
        }
        if (styledAttributes.hasValue(68)) {
            ImageView.ScaleType scaleType = AuctionsByLocationHelper.toScaleType(styledAttributes.getInt(68, -1));
            this.scaleType = scaleType;
            iconButton.setScaleType(scaleType);
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(2131363226);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        AccessibilitySupport.setLiveRegion(prefixTextView, 1);
        AuctionsByLocationHelper.setTextAppearance(prefixTextView, styledAttributes.getResourceId(60, 0));
        if (styledAttributes.hasValue(61)) {
            prefixTextView.setTextColor(analyticsDependencies.getColorStateList(61));
        }

        CharSequence text = styledAttributes.getText(59);
        // The raw text still goes to the view, but visibility keys off prefixText, so empty text
        // keeps the prefix hidden.
        prefixText = !TextUtils.isEmpty(text) ? text : null;
        prefixTextView.setText(text);
        // Visibility is settled before the children are added; updateVisibility also calls the
        // parent's q().
        updateVisibility();
        addView(iconButton);
        addView(prefixTextView);
    }

    public int getStartContentWidth() {
        int measuredWidth = 0;
        if (iconButton.getVisibility() == View.VISIBLE) {
            // The icon's measured width plus its end margin counts only while it is visible; e.g.
            // paddings 0 and 16 with a 48px icon and no margin give 64.
            measuredWidth = iconButton.getMeasuredWidth() + MarginSupport.getMarginEnd((ViewGroup.MarginLayoutParams) iconButton.getLayoutParams());
        }
        return PaddingSupport.getPaddingStart(this) + PaddingSupport.getPaddingStart(prefixTextView) + measuredWidth;
    }

    public void setStartIconDrawable(Drawable icon) {
        iconButton.setImageDrawable(icon);
        // A non-null icon is tinted, shown, then tinted again through refreshIconTint; null hides
        // the button and clears its listeners and content description.
        if (icon != null) {
            AuctionsByLocationHelper.applyIconTint(textInputLayout, iconButton, iconTintList, iconTintMode);
            setStartIconVisible(true);
            AuctionsByLocationHelper.refreshIconTint(textInputLayout, iconButton, iconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener currentLongClickListener = longClickListener;
            iconButton.setOnClickListener(null);
            AuctionsByLocationHelper.applyLongClickListener(iconButton, currentLongClickListener);
            longClickListener = null;
            iconButton.setOnLongClickListener(null);
            AuctionsByLocationHelper.applyLongClickListener(iconButton, null);
            if (iconButton.getContentDescription() != null) {
                iconButton.setContentDescription(null);
            }
        }
    }

    public void setStartIconVisible(boolean visible) {
        // Does nothing when the icon's visibility already matches; otherwise it also redoes prefix
        // padding and container visibility.
        if (iconButton.getVisibility() == 0 != visible) {
            iconButton.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is recomputed after every measure so it tracks the current icon visibility and
        // edit text paddings.
        updatePrefixPadding();
    }

    public void updatePrefixPadding() {
        TextView editText = textInputLayout.d;
        // Without the parent's d nothing is changed.
        if (editText == null) {
            return;
        }

        int start;
        // With a visible icon the prefix starts flush at 0; without one it takes the edit text's
        // start padding, and top and bottom copy the edit text's compound paddings.
        if (iconButton.getVisibility() == View.VISIBLE) {
            start = 0;
        } else {
            start = PaddingSupport.getPaddingStart(editText);
        }
        int top = editText.getCompoundPaddingTop();
        int end = getContext().getResources().getDimensionPixelSize(2131166025);
        int bottom = editText.getCompoundPaddingBottom();
        PaddingSupport.setPaddingRelative(prefixTextView, start, top, end, bottom);
    }

    public void updateVisibility() {
        // The container shows if either the icon or the prefix does; the prefix needs non-null
        // text and hintHidden false.
        int prefixTextVisibility = (prefixText != null && !hintHidden) ? View.VISIBLE : View.GONE;
        setVisibility(iconButton.getVisibility() == View.VISIBLE || prefixTextVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        prefixTextView.setVisibility(prefixTextVisibility);
        textInputLayout.q();
    }
}
