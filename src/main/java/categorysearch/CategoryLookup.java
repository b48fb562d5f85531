package categorysearch;

import com.brasario.models.auction.category.Category;

import java.util.List;

/** Finds a category again in a loaded category tree. */
public final class CategoryLookup {
    private CategoryLookup() {
    }

    /**
     * Depth-first, the first category with the id of the given one, or null when the tree has
     * none. A parent is checked before its sub-categories.
     */
    public static Category findCategory(List<?> categories, Category value) {
        for (Object item : categories) {
            Category category = (Category) item;
            if (category.getId().equals(value.getId())) {
                return category;
            }
            Category found = findCategory(category.getSubMenuItems(), value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
