package categories;

import com.brasario.models.auction.category.Category;

import java.util.List;

/** Finds a category in a category tree. */
public final class CategoryFinder {
    private CategoryFinder() {
    }

    /** The category of the tree (the list and the sub-categories under it) with the id of the given one; null: none. */
    public static Category find(List<Category> categories, Category category) {
        for (Category candidate : categories) {
            if (candidate.getId().equals(category.getId())) {
                return candidate;
            }
            Category found = find(candidate.getSubMenuItems(), category);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
