/*
 * Works as a one-argument function whose variant picks the body. Variant 0 passes the argument,
 * cast to h_2, together with value to B0.o_2.A.a and returns p_2.a. Any other variant returns a
 * copy of the given Auction, built through copy$default with the negation of value. The argument
 * must fit the cast of the chosen variant.
 */
package app.theme;

import B0.h_2;
import B0.q_2;

import Cb.k;

import Db.m_2;
import Db.o_2;

import Kb.v_2;

import app.auction.mapper.Auction;

import util.result.p_2;

public final class ThemeUpdateLambda extends o_2 implements k {
  // Picks which of the two merged lambda bodies runs.
  public final int variant;
  public final boolean value;

  public ThemeUpdateLambda(int variant, boolean value) {
    super(1);
    this.variant = variant;
    this.value = value;
  }

  @Override
  public final Object invoke(Object arg) {
    boolean flag = this.value;
    switch(this.variant) {
      case 0:
        v_2 property = q_2.a[17];
        B0.o_2.A.a((h_2)arg, flag);
        return p_2.a;
      default:
        // Every variant other than 0 lands here, and the argument must be an Auction.
        Auction auction = (Auction)arg;
        m_2.f(auction, "it");
        return Auction.copy$default(auction, null, null, null, null, !flag, null, 245759);
    }
  }
}
