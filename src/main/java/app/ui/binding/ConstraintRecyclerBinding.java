/*
 * Holds a row's ConstraintLayout root and its RecyclerView. It is built either directly or by
 * bind, which looks the list up by id and stops at once when the list is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rootbinding.RootBinding;

public final class ConstraintRecyclerBinding implements RootBinding {

    public final RecyclerView list;
    public final ConstraintLayout root;

    public ConstraintRecyclerBinding(ConstraintLayout root, RecyclerView list) {
       this.root = root;
       this.list = list;
    }

    /** Binds a row whose constraint-layout root holds the list (id list). */
    public static ConstraintRecyclerBinding bind(View view) {
       RecyclerView list = (RecyclerView) view.findViewById(nl.brasario.auctionplatform.R.id.list);
       // A missing list throws NullPointerException with the resource name of the id, instead of
       // leaving a null list field to fail later.
       if (list == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(nl.brasario.auctionplatform.R.id.list)));
       }
       // view must itself be the ConstraintLayout; any other root type fails this cast.
       return new ConstraintRecyclerBinding((ConstraintLayout) view, list);
    }

    @Override
    public final View getRoot() {
       return this.root;
    }
 }
