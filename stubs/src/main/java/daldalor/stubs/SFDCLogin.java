// Stand-in for the sign-in service (port type SFDCLogin_BPEL): no real sign-in, a fresh session on the configured server.
package daldalor.stubs;

import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import com.collaxa.cube.engine.ext.bpel.v1.PartnerService;
import daldalor.commonsfdcerrorlogservice_bpel.CommonSFDCErrorLogServiceConstants;
import org.w3c.dom.Element;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** process: answers a fresh sessionId and the serverUrl it was given. */
public final class SFDCLogin implements PartnerService {
  private static final String NS = CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_NS;

  private final String serverUrl;
  private final Set<String> sessions = new HashSet<>();

  public SFDCLogin(String serverUrl) {
    this.serverUrl = serverUrl;
  }

  public String getServerUrl() {
    return serverUrl;
  }

  public boolean issued(String sessionId) {
    return sessions.contains(sessionId);
  }

  public Map<String, Element> invoke(String operation, Map<String, Element> parts, String endpoint) throws Exception {
    String sessionId = UUID.randomUUID().toString();
    sessions.add(sessionId);
    Element reply = BPELEngine.parse("<SFDCLoginResp xmlns=\"" + NS + "\"><sessionId/><serverUrl/></SFDCLoginResp>");
    reply.getElementsByTagNameNS(NS, "sessionId").item(0).setTextContent(sessionId);
    reply.getElementsByTagNameNS(NS, "serverUrl").item(0).setTextContent(serverUrl);
    return Map.of("payload", reply);
  }
}
