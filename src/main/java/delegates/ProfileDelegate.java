package delegates;

import com.zentano.customer.models.ProfileVO;

/**
 * Told when a profile menu row is tapped. As a {@code MultiTypeAdapter} constructor argument it
 * also selects the menu row layout.
 */
public interface ProfileDelegate {

    void onProfileClick(ProfileVO item);
}
