package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zentano.customer.R;

/**
 * Binding for the main screen (layout activity_main): drawer, drawer menu list (include drawerList),
 * toolbar (include toolBar) and bottom navigation around the navGraph host.
 */
public final class ActivityMainBinding {

    /** The drawer's menu list and version text (layout include_drawer_list). */
    public static final class DrawerList {
        public final RecyclerView rvDrawerMenu;
        public final TextView tvAppVersion;

        DrawerList(View root) {
            rvDrawerMenu = root.findViewById(R.id.rvDrawerMenu);
            tvAppVersion = root.findViewById(R.id.tvAppVersion);
        }
    }

    /** The main toolbar with its notification button (layout include_main_toolbar). */
    public static final class ToolBar {
        public final Toolbar toolbar;
        public final View toolBarNotification;

        ToolBar(View root) {
            toolbar = root.findViewById(R.id.toolbar);
            toolBarNotification = root.findViewById(R.id.toolBarNotification);
        }
    }

    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final BottomNavigationView bottomNav;
    public final NavigationView navDrawerMenu;
    public final DrawerList drawerList;
    public final ToolBar toolBar;

    private ActivityMainBinding(DrawerLayout root) {
        this.root = root;
        this.drawerLayout = root;
        this.bottomNav = root.findViewById(R.id.bottomNav);
        this.navDrawerMenu = root.findViewById(R.id.navDrawerMenu);
        // the drawer list sits in the drawer's header, which NavigationView keeps outside the view tree
        this.drawerList = new DrawerList(navDrawerMenu.getHeaderView(0).findViewById(R.id.drawerList));
        this.toolBar = new ToolBar(root.findViewById(R.id.toolBar));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
