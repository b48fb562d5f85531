/*
 * A one-argument callback for the category picker fragment, with its action chosen by variant.
 * Variant 0 renders a load Result on the fragment's list view model (backCallback). An ErrorResult
 * shows the error and Loading shows the loader. A SuccessResult's CategoryPickerInfo becomes one
 * card per category, plus a footer section, and then the selected category is shown. Any other
 * variant opens the tapped category in the shared CategoryViewModel and navigates up, leaving the
 * picker.
 */
package app.category4;

import app.auction.ui.ErrorResult;
import app.auction.ui.Loading;
import app.auction.ui.Result;
import app.auction.ui.SuccessResult;
import app.category.CategoryViewModel;
import cards.CategoryCardViewItem;
import app.collections2.CollectionPlus;
import app.collections2.CollectionSizes;
import kotlin.NoWhenBranchMatchedException;
import utils.ContextValidator;
import app.functions.BooleanAction;
import app.list.ComponentSettings;
import app.listing.CategoryListViewModel;
import app.orders3.MultiTypeItem;
import sections.ItemSection;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import com.brasario.models.auction.category.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nl.brasario.auctionplatform.features.categorypicker.model.CategoryPickerInfo;
import nl.brasario.auctionplatform.features.categorypicker.presentation.CategoryPickerFragment;

import util.result.Unit;

public final class CategoryPickerStateHandler extends FunctionBase implements BooleanAction {
  public final int variant;
  public final CategoryPickerFragment fragment;

  public CategoryPickerStateHandler(CategoryPickerFragment categoryPickerFragment, int i) {
    super(1);
    this.variant = i;
    this.fragment = categoryPickerFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        {
          Result result = (Result) obj;
          boolean z = result instanceof ErrorResult;
          CategoryPickerFragment categoryPickerFragment = this.fragment;
          if (z) {
            categoryPickerFragment.backCallback.showError();
          } else if (!Intrinsics.areEqual(result, Loading.INSTANCE)) {
            // Any Result that is not an error, Loading or a success throws
            // NoWhenBranchMatchedException, so a new Result subtype needs its own branch here.
            if (!(result instanceof SuccessResult)) {
              throw new NoWhenBranchMatchedException();
            }
            CategoryListViewModel categoryListViewModel2 = categoryPickerFragment.backCallback;
            SuccessResult successResult = (SuccessResult) result;
            CategoryPickerInfo categoryPickerInfo = (CategoryPickerInfo) successResult.data;
            categoryListViewModel2.getClass();
            Intrinsics.checkNotNullParameter(categoryPickerInfo, "data");
            Iterable<Category> iterable = (Iterable) categoryPickerInfo.getCategories();
            // The list is sized to the category count so it is not regrown; 3 categories give 3
            // cards.
            ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOf(iterable));
            Iterator<Category> it = iterable.iterator();
            BooleanAction onItemClick;
            // onItemClick is read on every pass, including the last one that breaks out, so it is
            // set even when there are no categories; the footer cards below reuse it.
            while (true) {
              boolean hasNext = it.hasNext();
              onItemClick = categoryListViewModel2.onItemClick;
              if (!hasNext) {
                break;
              }
              Category category = it.next();
              arrayList.add(new CategoryCardViewItem(category, onItemClick));
            }
            categoryListViewModel2.setItems(arrayList);
            List<Category> footerCategories = categoryPickerInfo.getFooterCategories();
            boolean isEmpty = footerCategories.isEmpty();
            ItemSection itemSection = categoryListViewModel2.adapter;
            // With no footer categories the footer section is cleared, so a footer from an earlier
            // load does not stay on screen.
            if (isEmpty) {
              itemSection.clear();
            } else {
              // A non-empty footer puts one MultiTypeItem built from ComponentSettings ahead of
              // the cards, so 2 footer categories give 3 items.
              Collection singletonList =
                  (Collection) android.support.v4.media.session.a_2.Q(new MultiTypeItem(new ComponentSettings(
                      null, ContextValidator.dimension(2131165986), null, false, 29)));
              Iterable<Category> iterable2 = (Iterable) footerCategories;
              ArrayList arrayList2 = new ArrayList<>(CollectionSizes.sizeOf(iterable2));
              // Footer cards share the list's click handler, so tapping a footer category acts
              // like tapping a list category.
              for (Category category : iterable2) {
                arrayList2.add(new CategoryCardViewItem(category, onItemClick));
              }
              itemSection.setItems(CollectionPlus.plus(singletonList, arrayList2));
            }
            // This runs only after both sections are filled, and reads the selected category from
            // the same success data.
            categoryPickerFragment.showCategory(
                ((CategoryPickerInfo) successResult.data).getSelectedCategory());
          } else {
            categoryPickerFragment.backCallback.showLoading();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          Category category2 = (Category) obj;
          Intrinsics.checkNotNullParameter(category2, "it");
          CategoryPickerFragment categoryPickerFragment2 = this.fragment;
          ((CategoryViewModel) categoryPickerFragment2.categoryViewModelLazy.getValue()).openCategory(category2);
          // The category is opened before navigateUp, so the choice is recorded before the picker
          // closes.
          android.support.v4.media.session.a_2.E(categoryPickerFragment2).navigateUp();
          return Unit.INSTANCE;
        }
    }
  }
}
