package category

import com.brasario.models.auction.category.Category

/** The category screen's title of the selected category: its title, none while no category is selected. */
object CategoryTitleMapper : (Any?) -> String? {
    override fun invoke(category: Any?): String? = (category as Category?)?.title
}
