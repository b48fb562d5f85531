package nl.brasario.auctionplatform.features.main

/** The main activity's injector: the activity's generated component is one. */
interface MainActivity_GeneratedInjector {
    fun injectMainActivity(activity: MainActivity)
}
