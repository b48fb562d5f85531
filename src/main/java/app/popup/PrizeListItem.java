/*
 * A list row holding a nested RecyclerView of prizes. Each PrizeListItem creates its own
 * NotificationAdapter and section in the constructor, so they are reused across binds of the same
 * item but not shared with a new item. bind attaches the adapter and updates it from the section.
 * It then maps every Prize in the list to a PrizeItem and hands that list to the section.
 */
package app.popup;

import list.Item;
import rootbinding.RootBinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.list.SpacedBindingItem;
import adapters.NotificationAdapter;
import app.ui.binding.ConstraintRecyclerBinding;
import gamification.Prize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PrizeListItem extends SpacedBindingItem {

    public final Oa.m_2 items;
    public final NotificationAdapter adapter;
    public final List prizes;

    public PrizeListItem(List prizes) {
        super();
        this.prizes = prizes;
        this.items = new Oa.m_2();
        this.adapter = new NotificationAdapter();
    }

    @Override
    public int getLayoutRes() {
        return 2131558773;
    }

    @Override
    public boolean areContentsTheSame(Item other) {
        // Contents compare the prize lists with List equality, so an equal list in a new item
        // counts as unchanged.
        return other instanceof PrizeListItem
                && Objects.equals(((PrizeListItem) other).prizes, this.prizes);
    }

    @Override
    public boolean areItemsTheSame(Item other) {
        return other instanceof PrizeListItem;
    }

    @Override
    public void bind(RootBinding rootBinding, int offset) {
        ConstraintRecyclerBinding binding = (ConstraintRecyclerBinding) rootBinding;
        RecyclerView list = binding.list;
        NotificationAdapter groupAdapter = this.adapter;
        list.setAdapter(groupAdapter);
        groupAdapter.update((Collection) android.support.v4.media.session.a_2.Q(this.items));
        Oa.m_2 itemSection = this.items;
        List prizes = this.prizes;
        Iterable prizeIterable = (Iterable) prizes;
        Collection prizeItems = (Collection) (new ArrayList(qb.r_2.v0((Iterable) prizes)));

        PrizeItem item;
        // The add sits in the loop's update clause, so each prize yields one PrizeItem in list
        // order, and an empty list yields an empty list.
        for(Iterator iterator = prizeIterable.iterator(); iterator.hasNext(); prizeItems.add(item)) {
            Prize prize = (Prize)iterator.next();
            item = new PrizeItem(prize);
        }

        itemSection.I((List) prizeItems);
    }

    @Override
    public ConstraintRecyclerBinding createViewHolder(View view) {
        return ConstraintRecyclerBinding.bind(view);
    }

}
