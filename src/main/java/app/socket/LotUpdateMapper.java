/*
 * Two three-argument functions over a flag, a lotId and an auction list. PASS_THROUGH returns the
 * list unchanged, and LOT_UPDATE returns a copy in which lots matching the lotId get the flag
 * inverted.
 */
package app.socket;

import app.auction.mapper.Auction;

import java.util.ArrayList;
import java.util.List;

public final class LotUpdateMapper extends Db.o_2 implements Cb.o_2 {
    public static final LotUpdateMapper PASS_THROUGH = new LotUpdateMapper(3, 0);
    public static final LotUpdateMapper LOT_UPDATE = new LotUpdateMapper(3, 1);
    public final int kind;

    public LotUpdateMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                {
                    ((Boolean) arg1).booleanValue();
                    Db.m_2.f((String) arg2, "<unused var>");
                    return arg3;
                }
            default:
                {
                    boolean value = (Boolean) arg1;
                    String lotId = (String) arg2;
                    List data = (List) arg3;
                    Db.m_2.f(lotId, "lotId");
                    Db.m_2.f(data, "data");
                    Iterable iterable = (Iterable) data;
                    ArrayList updated = new ArrayList<>(qb.r_2.v0(iterable));
                    for (Auction auction : (Iterable<Auction>) iterable) {
                        if (Db.m_2.a(auction.lotId, lotId)) {
                            // Matching lots get !value in the field the mask selects. For example,
                            // value true stores false. Other lots and the list order stay as they
                            // were.
                            auction = Auction.copy$default(auction, null, null, null, null, !value, null, 245759);
                        }
                        updated.add(auction);
                    }
                    return updated;
                }
        }
    }
}
