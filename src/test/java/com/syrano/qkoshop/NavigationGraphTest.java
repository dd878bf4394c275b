/*
 * Inflates the app's mobile_navigation graph without starting the app and checks its start
 * destination, the actions the Directions classes use, the destinations the code opens by id, and
 * the value semantics of one Directions action object.
 */
package com.syrano.qkoshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.test.core.app.ApplicationProvider;

import com.syrano.qkoshop.ui.chat.ChatFragmentDirections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.syrano.qkoshop.host.Phone;
import org.robolectric.annotation.Config;

/**
 * Runs under a plain Application instead of App, so none of App's startup code runs; the graph
 * only needs resources.
 */
@RunWith(Phone.class)
@Config(application = Application.class)
public class NavigationGraphTest {

    /** {source destination, action id of a *Directions class, destination the action must reach} */
    private static final int[][] DIRECTIONS = {
            {R.id.navigation_profile, R.id.action_navigation_profile_to_editProfileFragment, R.id.editProfileFragment},
            {R.id.navigation_profile, R.id.action_navigation_profile_to_editShopActivity, R.id.editShopActivity},
            {R.id.navigation_account, R.id.action_accountFragment_to_planFragment, R.id.navigation_plan},
            {R.id.navigation_plan, R.id.action_navigation_plan_to_navigation_payment, R.id.navigation_payment},
            {R.id.navigation_chat_list, R.id.action_navigation_chat_list_to_chatFragment, R.id.navigation_chat},
            {R.id.navigation_chat, R.id.action_navigation_chat_to_navigation_account, R.id.navigation_account},
            {R.id.navigation_chat, R.id.action_navigation_chat_to_navigation_image, R.id.navigation_image},
            {R.id.navigation_coupon, R.id.action_navigation_coupon_to_navigation_create_coupon, R.id.navigation_create_coupon},
            {R.id.navigation_product_list, R.id.action_navigation_product_list_to_navigation_edit_product, R.id.navigation_edit_product},
    };

    /** Destinations the code navigates to by id, and those the workers' deep links open. */
    private static final int[] DIRECT = {
            R.id.navigation_home, R.id.navigation_chat_list, R.id.navigation_account, R.id.navigation_coupon,
            R.id.navigation_settings, R.id.navigation_product_list, R.id.navigation_profile,
            R.id.subscriptionFragment, R.id.navigation_chat,
    };

    /**
     * A NavController supplies only graph and activity navigators by default; fragment
     * destinations need a FragmentNavigator registered before inflate, or inflation throws for the
     * unknown navigator. The activity exists only to lend a FragmentManager, and nothing is ever
     * navigated.
     */
    private NavGraph inflateGraph() {
        Context context = ApplicationProvider.getApplicationContext();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController controller = new NavController(context);
        controller.getNavigatorProvider().addNavigator(
                new FragmentNavigator(context, activity.getSupportFragmentManager(), android.R.id.content));
        return controller.getNavInflater().inflate(R.navigation.mobile_navigation);
    }

    @Test
    public void startDestinationIsHome() {
        NavGraph graph = inflateGraph();
        assertEquals(R.id.navigation_home, graph.getStartDestination());
        NavDestination home = graph.findNode(graph.getStartDestination());
        assertNotNull(home);
        // The cast throws ClassCastException if home is not a fragment destination.
        assertEquals("com.syrano.qkoshop.ui.home.HomeFragment", ((FragmentNavigator.Destination) home).getClassName());
    }

    @Test
    public void everyDirectionsActionReachesItsDestination() {
        NavGraph graph = inflateGraph();
        // Each row is source, action and expected destination; a failing assertion names the id
        // that broke.
        for (int[] row : DIRECTIONS) {
            NavDestination source = graph.findNode(row[0]);
            assertNotNull("source " + row[0], source);
            // getAction also falls back to actions of the enclosing graph, so a global action with
            // this id would pass too.
            NavAction action = source.getAction(row[1]);
            assertNotNull("action " + row[1], action);
            assertEquals(row[2], action.getDestinationId());
            // The target must also exist in the graph, not only be named by the action.
            assertNotNull("destination " + row[2], graph.findNode(action.getDestinationId()));
        }
    }

    @Test
    public void theChatsAccountActionWithoutTheTopupFlagDoesNotShowTheTopup() {
        // Without arguments showTopup takes its default, false.
        ChatFragmentDirections.ActionNavigationChatToNavigationAccount action = ChatFragmentDirections.actionNavigationChatToNavigationAccount();
        assertFalse(action.getShowTopup());
        // Directions objects compare by value: two separately built actions must be equal and hash
        // alike.
        assertEquals(ChatFragmentDirections.actionNavigationChatToNavigationAccount(), action);
        assertEquals(ChatFragmentDirections.actionNavigationChatToNavigationAccount().hashCode(), action.hashCode());
    }

    @Test
    public void directAndDeepLinkDestinationsExist() {
        NavGraph graph = inflateGraph();
        // Only existence is checked; findNode returns null for an id the graph does not hold.
        for (int id : DIRECT) {
            assertNotNull("destination " + id, graph.findNode(id));
        }
        // getArguments().get returns null if chatClientName is not declared, which throws before
        // the default is compared.
        assertEquals("Chat", graph.findNode(R.id.navigation_chat).getArguments().get("chatClientName").getDefaultValue());
    }
}
