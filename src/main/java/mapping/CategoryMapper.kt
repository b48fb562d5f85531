package mapping

import com.brasario.models.auction.category.Category
import com.brasario.models.auction.category.api.CategoryResponse

/** Maps the categories API's tree to the app's categories. */
object CategoryMapper {
    /** A category with its sub-menu, mapped the same way; a null sub-menu becomes empty. */
    fun toCategory(response: CategoryResponse): Category = Category(
        id = response.categoryId,
        tag = response.tagName,
        title = response.shortTitle,
        lotAmount = response.lotAmount,
        subMenuItems = response.subMenuItems.orEmpty().map(::toCategory),
        url = response.url,
    )
}
