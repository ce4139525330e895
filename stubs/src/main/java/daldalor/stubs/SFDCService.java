// Stand-in for Salesforce's partner API (port type Soap): keeps each record in memory.
package daldalor.stubs;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import com.collaxa.cube.engine.ext.bpel.v1.PartnerService;
import daldalor.commonsfdcerrorlogservice_bpel.CommonSFDCErrorLogServiceConstants;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * create: refuses a sessionId that the login did not issue and an endpoint other than its
 * serverUrl; keeps each sObject and answers its new id.
 */
public final class SFDCService implements PartnerService {
  private static final String NS = CommonSFDCErrorLogServiceConstants.PARTNER_NS;

  /** Each record created, field by field, its Id first. */
  public final List<Map<String, String>> records = new ArrayList<>();
  private final SFDCLogin login;

  public SFDCService(SFDCLogin login) {
    this.login = login;
  }

  public Map<String, Element> invoke(String operation, Map<String, Element> parts, String endpoint) throws Exception {
    String sessionId = parts.get("SessionHeader").getElementsByTagNameNS(NS, "sessionId").item(0).getTextContent();
    if (!login.issued(sessionId)) {
      throw new CubeException("INVALID_SESSION_ID: " + sessionId);
    }
    if (!login.getServerUrl().equals(endpoint)) {
      throw new CubeException("create sent to " + endpoint + ", not to the server of the session");
    }
    Element response = BPELEngine.parse("<createResponse xmlns=\"" + NS + "\"/>");
    NodeList objects = parts.get("parameters").getElementsByTagNameNS(NS, "sObjects");
    for (int i = 0; i < objects.getLength(); i++) {
      Map<String, String> record = new LinkedHashMap<>();
      record.put("Id", String.format("a00%015d", records.size() + 1));
      for (Node field = objects.item(i).getFirstChild(); field != null; field = field.getNextSibling()) {
        if (field instanceof Element) {
          record.put(field.getLocalName(), field.getTextContent());
        }
      }
      records.add(record);
      Element result = (Element) response.appendChild(response.getOwnerDocument().createElementNS(NS, "result"));
      result.appendChild(response.getOwnerDocument().createElementNS(NS, "id")).setTextContent(record.get("Id"));
      result.appendChild(response.getOwnerDocument().createElementNS(NS, "success")).setTextContent("true");
    }
    return Map.of("parameters", response);
  }
}
