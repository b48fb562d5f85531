/*
 * A one-argument callback that stores a Boolean expansion state in a SpinSectionAdapter: which 0
 * writes firstExpanded, and any other which writes secondExpanded.
 */
package app.popup;

public final class ToggleLambda extends Db.o_2 implements Cb.k {
    public final int which;
    public final SpinSectionAdapter owner;

    public ToggleLambda(SpinSectionAdapter owner, int which) {
        super(1);
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object isExpanded) {
        switch(which){
            case 0:{
                // The argument must be a Boolean; anything else fails the cast, and null fails on
                // unboxing.
                boolean expanded = ((Boolean) isExpanded).booleanValue();
                owner.firstExpanded = expanded;
                return pb.p_2.a;
            }
            default:{
                boolean expanded = ((Boolean) isExpanded).booleanValue();
                owner.secondExpanded = expanded;
                return pb.p_2.a;
            }

        }


    }
}
