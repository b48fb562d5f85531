package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Told of a pull-to-refresh: the refresh layout's own listener. */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
