package delegates;

import com.zentano.customer.models.ConsultationVO;

/**
 * Told when a consultation row is tapped. As a {@code MultiTypeAdapter} constructor argument it
 * also selects the consultation row layouts.
 */
public interface ConsultationCallback {

    void onConsultationClick(ConsultationVO consultation);
}
