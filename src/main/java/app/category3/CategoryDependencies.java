/*
 * Bundles a user repository, a favourites store and a category repository into one object.
 */
package app.category3;

import app.user.repository.UserRepository;

import app.category6.CategoryRepository;

import app.util.collections.Intrinsics;

import fetch.FavoritesStore;

public final class CategoryDependencies {
   public final FavoritesStore repository;
   public final UserRepository userRepository;
   public final CategoryRepository categoryRepository;

   public CategoryDependencies(UserRepository userRepository, FavoritesStore repository, CategoryRepository categoryRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
      this.userRepository = userRepository;
      // Only the favourites store skips the not-null check, so it may be null while the other two
      // may not.
      this.repository = repository;
      this.categoryRepository = categoryRepository;
   }
}
