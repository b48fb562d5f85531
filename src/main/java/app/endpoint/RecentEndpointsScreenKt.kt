/*
 * Shows the list of recent endpoints. RecentEndpointsScreen gets a Hilt view model, collects its
 * state and passes it to RecentEndpointsContent. That screen draws a header that goes back, then
 * either an empty message or the endpoint list from showEndpointList. Tapping a row sends that
 * endpoint to the view model's selectEndpoint, so the current selection comes back only through a
 * later state.
 */
package app.endpoint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.brasario.compose.features.appsettings.model.RecentEndpointsState
import com.brasario.models.user.testscreen.model.HammerBradeMex
import app.theme2.LocalHammerColors
import app.settings.RecentEndpointsViewModel
import app.header.ComposeLabeledText
import app.items.Endpoint

/**
 * Draws each endpoint as a full-width row inside one card with the theme's background colour. A
 * row is marked selected when it equals currentEp, using HammerBradeMex's equality. Rows follow
 * the set's iteration order.
 */
@Composable
fun showEndpointList(endpoints: Set<HammerBradeMex>,currentEp: HammerBradeMex, onClick: (HammerBradeMex) -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(16.dp)
        .background(LocalHammerColors.current.typography.background, MaterialTheme.shapes.medium)) {
        // The index is used only to find the last row. For example, with three endpoints, dividers
        // follow indices 0 and 1.
        endpoints.forEachIndexed { index, ep ->
            Endpoint(
                url = ep.getUrl(),
                selected = ep == currentEp,
                onClick = { onClick(ep) },
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(ep) }
                    .padding(horizontal = 16.dp)
            )
            // No divider after the last entry
            if (endpoints.size - 1 != index) {
                Divider(
                    modifier = Modifier,
                    color = LocalHammerColors.current.typography.divider,
                )
            }
        }
    }
}

/**
 * The view model comes from Hilt unless a caller passes one in. Collecting the state recomposes
 * the screen on each new value.
 */
@Composable
fun RecentEndpointsScreen(
    onClickBack: () -> Unit,
    viewModel: RecentEndpointsViewModel = hiltViewModel()
) {
RecentEndpointsContent(
    onClickBack = onClickBack,
    state = viewModel.state.collectAsState().value,

    onEndpointClick = { viewModel.selectEndpoint(it) },
)
}

/**
 * Has no state of its own beyond scrolling, so it can be driven by any RecentEndpointsState value.
 */
@Composable
fun RecentEndpointsContent(
    onClickBack: () -> Unit,
    state: RecentEndpointsState,
    onEndpointClick: (HammerBradeMex) -> Unit
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The header label doubles as the back control.
        ComposeLabeledText("Recent Endpoints", Modifier.fillMaxWidth(), onClick = onClickBack)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp)
                .verticalScroll(scrollState)
        ) {


            when (state) {
                RecentEndpointsState.Empty -> {
                    // Centring works because this runs inside the scrolling Column's scope.
                    EmptyMessage(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 24.dp)
                    )
                }
                is RecentEndpointsState.Success -> {
                    // Passes the state's current endpoint so the matching row is highlighted.
                    showEndpointList(
                        state.endpoints,
                        state.currentEP,
                        onEndpointClick
                    )
                }
            }

        }
    }
}
