package bidstate

import app.ixvivan.IxviVanState

/** The bid summary's state while no lot is running: bidding is off. */
object IdleState : IxviVanState
