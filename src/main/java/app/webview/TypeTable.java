/*
 * Wraps a list of Q_2 types taken from an X_2 table. When bit 1 of the table's b field is set,
 * entries from index d onward are rebuilt through a builder and each result is checked with b();
 * otherwise the table's list c is kept unchanged. getType reads by position, and the second
 * constructor stores a ready list with no rewrite.
 */
package app.webview;

import Db.m_2;

import java.util.ArrayList;
import java.util.List;

import A0.d_2;

import nc.P_2;
import nc.Q_2;
import nc.X_2;

import app.collections2.q_2;
import app.collections2.r_2;

public final class TypeTable {
    public final List types;

   public TypeTable(X_2 typeTable) {
      m_2.f(typeTable, "typeTable");
      List typeList = typeTable.c;
      // Example: d = 2 with four types keeps entries 0 and 1 and rebuilds 2 and 3; a d at or
      // beyond the size rebuilds none, and d = 0 rebuilds all.
      if ((typeTable.b & 1) == 1) {
         int threshold = typeTable.d;
         m_2.e(typeList, "getTypeList(...)");
         Iterable iterable = (Iterable) typeList;
         ArrayList list = new ArrayList(r_2.v0(iterable));
         int index = 0;
         for (Object item : iterable) {
            int next = index + 1;
            // index starts at 0 and grows by 1, so it turns negative only on int overflow, where
            // the loop ends with an exception.
            if (index < 0) {
               q_2.u0();
               throw null;
            }
            Q_2 type = (Q_2) item;
            // Types from the threshold index on are rebuilt with bit 2 and the flag set.
            if (index >= threshold) {
               type.getClass();
               P_2 builder = Q_2.s(type);
               builder.d |= 2;
               builder.f = true;
               type = builder.g();
               // A rebuilt type that fails b() stops the whole constructor by throwing d_2.
               if (!type.b()) {
                  throw new d_2();
               }
            }
            list.add(type);
            index = next;
         }

         typeList = list;
      }

      m_2.e(typeList, "run(...)");
      this.types = typeList;
   }

   /**
    * Positions match the source list, so index must lie between 0 and size - 1, or List.get
    * throws.
    */
   public Q_2 getType(int index) {
      return (Q_2)this.types.get(index);
   }

   /**
    * Stores the given list itself, without applying the threshold rebuild.
    */
   public TypeTable(ArrayList types) {
      this.types = types;
   }
}
