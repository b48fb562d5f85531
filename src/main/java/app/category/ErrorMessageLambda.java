/*
 * A no-argument callback that asks the view model's navigator to show a message event: index 0
 * uses one resource id and any other index uses a second one. It returns pb.p_2.a in both cases.
 */
package app.category;

import navigation.ShowMessageEvent;

public final class ErrorMessageLambda extends Db.o_2 implements Cb.a_2 {
    public final int index;
    public final CategoryViewModel owner;

    public ErrorMessageLambda(CategoryViewModel categoryViewModel, int i) {
        super(0);
        this.index = i;
        this.owner = categoryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CategoryViewModel categoryViewModel = this.owner;
                categoryViewModel.navigator.navigate(new ShowMessageEvent(new a2.a_2(2131361886)));
                return pb.p_2.a;
            default:
                CategoryViewModel categoryViewModel2 = this.owner;
                categoryViewModel2.navigator.navigate(new ShowMessageEvent(new a2.a_2(2131361900)));
                return pb.p_2.a;
        }
    }
}
