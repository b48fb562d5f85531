package k4

import com.brasario.components.ui.webcontent.WebContentComponent

/** The object the web content's scripts reach as HammerNativeBridge; it keeps the component it serves. */
class NativeBridge(val component: WebContentComponent)
