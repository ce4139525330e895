// Stand-in for the mail server behind the notification service (port type NotificationService): it sends nothing out.
package daldalor.stubs;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import com.collaxa.cube.engine.ext.bpel.v1.PartnerService;
import daldalor.commonsfdcerrorlogservice_bpel.CommonSFDCErrorLogServiceConstants;
import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps each email of sendEmailNotification and answers its Responses; rejects an email with no recipient. */
public final class NotificationService implements PartnerService {
  private static final String NS = CommonSFDCErrorLogServiceConstants.IAS_NOTIFICATION_SERVICE_NS;
  private static final String[] FIELDS = {"To", "Subject", "MimeType", "ContentBody"};

  /** Each email taken, field by field. */
  public final List<Map<String, String>> emails = new ArrayList<>();

  public Map<String, Element> invoke(String operation, Map<String, Element> parts, String endpoint) throws Exception {
    Map<String, String> email = new LinkedHashMap<>();
    for (String field : FIELDS) {
      email.put(field, parts.get("EmailPayload").getElementsByTagNameNS(NS, field).item(0).getTextContent());
    }
    if (email.get("To").isBlank()) {
      throw new CubeException("sendEmailNotification: no recipient for \"" + email.get("Subject") + "\"");
    }
    emails.add(email);
    Element responses = BPELEngine.parse("<Responses xmlns=\"" + NS + "\"><Response/></Responses>");
    responses.getFirstChild().setTextContent("email " + emails.size() + " sent to " + email.get("To"));
    return Map.of("Responses", responses);
  }
}
