/*
 * Applies one observed value to the customer service header binding, with kind choosing which
 * views it drives: a count for the badge, or a flag for the chat or FAQ row together with its
 * spacer. The visibility values 0 and 8 are View.VISIBLE and View.GONE.
 */
package chat.faq;

import app.ui.binding.FrameContentBinding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 1 is passed to Lambda because invoke takes exactly one argument.
 */
public final class CustomerServiceRowUpdater extends Lambda implements Function1 {
    public final FrameContentBinding binding;
    // 0: unread badge, 1: chat row, other: FAQ row.
    public final int kind;

    public CustomerServiceRowUpdater(FrameContentBinding binding, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameContentBinding binding = this.binding;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                View view = binding.titleView;
                Intrinsics.checkNotNullExpressionValue(view, "tvBadge");
                // A count of 3 shows the badge with the text "3"; a count of 0 or less hides it,
                // though its text is still set.
                view.setVisibility(num.intValue() > 0 ? 0 : 8);
                binding.titleView.setText(num.toString());
                break;
            case 1:
                Boolean bool = (Boolean) obj;
                View view2 = binding.contentFrame;
                Intrinsics.checkNotNullExpressionValue(view2, "chatRow");
                // The row and its spacer share one flag, so the spacer never shows without its
                // row.
                view2.setVisibility(bool.booleanValue() ? 0 : 8);
                View view3 = binding.startSpacer;
                Intrinsics.checkNotNullExpressionValue(view3, "chatSpacer");
                view3.setVisibility(bool.booleanValue() ? 0 : 8);
                break;
            default:
                Boolean bool2 = (Boolean) obj;
                View view4 = binding.captionView;
                Intrinsics.checkNotNullExpressionValue(view4, "tvFaq");
                view4.setVisibility(bool2.booleanValue() ? 0 : 8);
                View view5 = binding.endSpacer;
                Intrinsics.checkNotNullExpressionValue(view5, "faqSpacer");
                view5.setVisibility(bool2.booleanValue() ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
