package app.testscreen

import com.brasario.compose.features.appsettings.model.TestScreenContainerState

/**
 * What the test screen's list shows: its entries (testScreens, the container state of the stored
 * test-screen settings), while props.visible: once the settings are read.
 */
data class TestScreensState(val props: Props, val testScreens: List<TestScreenContainerState>) {
    data class Props(val visible: Boolean)

    companion object {
        @JvmStatic
        fun of(state: TestScreenContainerState?) = TestScreensState(Props(state != null), listOfNotNull(state))
    }
}
