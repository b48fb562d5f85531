/*
 * Embeds a second RecyclerView inside a list row and fills it with one ImageItem per image
 * resource. The adapter set on the inner list is created lazily on first bind and reused
 * afterwards. Each bind wraps every image with the shared click callback and passes the new list
 * to the groupAdapter field.
 */
package app.auction.items2;

import Kb.F_2;

import Oa.m_2;

import app.ui.binding.NestedRecyclerBinding;
import app.dispatch2.DispatchLambda;
import app.lambda.SwitchLambda;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import nl.brasario.auctionplatform.R;
import app.ui.resource.ImageResource;

import com.brasario.components.ui.host.NestedScrollableHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedListItem extends SpacedBindingItem {

    /**
     * Holds ImageResource entries; bind casts each one.
     */
    public final List items;
    public final DispatchLambda onItemClick;
    /**
     * kotlin.Lazy computes its value once, so every bind sets the same adapter instance.
     */
    public final kotlin.Lazy adapter;
    public final m_2 groupAdapter;

    public NestedListItem(ArrayList items, DispatchLambda onItemClick, ComponentSettings componentSettings) {
        super(componentSettings);
        this.items = items;
        this.onItemClick = onItemClick;
        this.adapter = kotlin.LazyKt.lazy(new SwitchLambda(11, this));
        this.groupAdapter = new m_2();
    }

    @Override
    public final int getLayoutRes() {
        return 2131558743;
    }

    @Override
    public final boolean areContentsTheSame(list.Item other) {
        Db.m_2.f(other, "other");
        // Only the image list is compared; the click callback is ignored.
        if ((other instanceof NestedListItem) && Db.m_2.a(((NestedListItem) other).items, this.items)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(list.Item other) {
        Db.m_2.f(other, "other");
        return other instanceof NestedListItem;
    }

    @Override
    public final rootbinding.RootBinding createViewHolder(View view) {
        Db.m_2.f(view, "view");
        // The root must be a NestedScrollableHost; the cast fails otherwise.
        NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) view;
        RecyclerView recyclerView = (RecyclerView) F_2.p(view, R.id.recyclerView);
        // The inner RecyclerView is required; without it the exception names its resource.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new NestedRecyclerBinding(nestedScrollableHost, recyclerView);
    }

    @Override
    public final void bind(rootbinding.RootBinding viewBinding, int position) {
        Db.m_2.f(viewBinding, "viewBinding");
        adapters.NotificationAdapter groupieAdapter = (adapters.NotificationAdapter) this.adapter.getValue();
        ((NestedRecyclerBinding) viewBinding).recyclerView.setAdapter(groupieAdapter);

        List list = this.items;
        ArrayList arrayList = new ArrayList(qb.r_2.v0(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every ImageItem shares the one onItemClick callback; an empty items list yields an
            // empty list here.
            arrayList.add(new ImageItem((ImageResource) it.next(), (DispatchLambda) this.onItemClick));
        }
        this.groupAdapter.I(arrayList);
    }
}
