/*
 * Turns the recent endpoints of the test screen settings into numbered rows of a section. It marks
 * the endpoint in use and shapes the card corners by each row's position. The builder is itself
 * the settings callback, and both update and invoke replace the section's items. Tapping a row
 * hands that endpoint through selectEndpoint to the TestScreenViewModel of the parent fragment.
 */
package app.testscreen2

import androidx.lifecycle.ViewModelProvider
import app.list.ComponentSettings
import app.testscreen.row.SaveEndpointRow
import app.ui.dimens.res
import app.ui.layout.Padding
import app.ui.resource.PlainResource
import com.brasario.models.user.testscreen.model.HammerBradeMex
import com.brasario.models.user.testscreen.model.TestScreenSettings
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.testscreen.recentep.presentation.TestScreenRecentEpFragment
import sections.ItemSection

internal class RecentEpsListBuilder(
    private val fragment: TestScreenRecentEpFragment
) : ItemSection(), (TestScreenSettings) -> Unit {
    /**
     * Numbering starts at 1 and follows the set's iteration order.
     */
    override fun invoke(settings: TestScreenSettings) {
        val recentEpsDataSource: RecentEpsListBuilder = this
        val recentEps: Set<HammerBradeMex> = settings.recentEps
        // Without a current endpoint, rows are compared with a new default HammerBradeMex instead.
        val bradeMex: HammerBradeMex = settings.bradeMex ?: HammerBradeMex()
        val recentEpsSize: Int = recentEps.size
        recentEpsDataSource.setItems(
            recentEps.mapIndexed { index: Int, ep: HammerBradeMex ->
                SaveEndpointRow(
                    title = PlainResource("${index + 1}. URL"),
                    subtitle = ep.getUrl(),
                    subActionIcon = R.drawable.ic_check.takeIf { bradeMex.getUrl() == ep.getUrl() },
                    action = { recentEpsDataSource.selectEndpoint(ep) },
                    settings = ComponentSettings(
                        separation = res(R.dimen.cardSpacing),
                        rowPadding = if (index == 0) Padding(R.dimen.padding) else null,
                        clipToOutline = when {
                            // A single row is rounded on all sides. With three rows, index 0 gets
                            // the top shape, 1 the middle and 2 the bottom, and only index 1 has
                            // separationJustification set.
                            recentEpsSize == 1 -> R.drawable.background_borderradius_2
                            index == 0 -> R.drawable.background_borderradius_2_top
                            index == recentEpsSize - 1 -> R.drawable.background_borderradios_2_bottom
                            else -> R.drawable.background_borderradius_2_middle
                        },
                        separationJustification = index > 0 && index < recentEpsSize - 1
                    )
                )
            }
        )
    }

    /** Shows the recent endpoints of these settings (the screen's update on each change). */
    fun update(settings: TestScreenSettings) = invoke(settings)

    /** Makes the endpoint the one in use, through the test screen's view model that this page shares with its parent. */
    fun selectEndpoint(endpoint: HammerBradeMex) =
        ViewModelProvider(fragment.requireParentFragment())[TestScreenViewModel::class.java].selectEndpoint(endpoint)
}
