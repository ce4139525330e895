/*
 * Exercises the compiled error-log process BPEL_BIN in two ways: directly, by deploying it into a
 * BPELEngine and inspecting its map and scopes, and end to end, through a Main host that sends a
 * message and records what the mail, logging database, login and Salesforce services received.
 * Each end-to-end test builds its own host and starts from the sample message. It overrides single
 * fields to choose the branches. SendEmail gates the emails, bOpenServiceTicket adds a help-desk
 * copy of the admin email, and SFDCErrObj adds a Salesforce record after a login.
 */
package daldalor.commonsfdcerrorlogservice_bpel;

import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import daldalor.stubs.Main;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommonSFDCErrorLogServiceTest {
  /**
   * The namespace of the message's fields; message() finds each field to override by this
   * namespace and its local name.
   */
  private static final String NS = CommonSFDCErrorLogServiceConstants.COMMON_SFDC_ERROR_LOG_SERVICE_BPEL_NS;

  /** The sample message (all three flags 'Y'), with the named fields set to other values. */
  private static Element message(String... fieldsAndValues) throws Exception {
    // The path is relative to the working directory. Each call parses a new document, so an
    // override never leaks into another call's message.
    Element message = BPELEngine.parse(Files.readString(Path.of("samples/errorlog.xml")));
    // Arguments come in name/value pairs. Only the first element with a name is changed, a name
    // absent from the sample gives a NullPointerException, and an odd count fails on i + 1.
    for (int i = 0; i < fieldsAndValues.length; i += 2) {
      message.getElementsByTagNameNS(NS, fieldsAndValues[i]).item(0).setTextContent(fieldsAndValues[i + 1]);
    }
    return message;
  }

  @Test
  void deployBuildsTheMapAndTheRootScope() throws Exception {
    BPEL_BIN process = new BPEL_BIN();
    BPELEngine engine = new BPELEngine(process);
    // The operation's map holds every block and node of the process, so adding or removing an
    // activity in BPEL_BIN changes this count.
    assertEquals(42, engine.getMap("process").size());

    // A parentless scope, so a name the process did not declare looks up as null rather than
    // falling back to another scope.
    IScope root = new BPELEngine.Scope(null);
    process.initRootScope(root, engine);
    for (String link : List.of("commonsfdcerrorlogservice_bpel_client", "NotificationService1", "NotificationService2",
        "InsertLoggingDB", "SFDCService", "SFDCLogin")) {
      assertEquals(link, ((CXPartnerLink) root.lookup(link)).getName());
    }
    // SFDCService's port type is the key that engine.invoke uses to find a bound service, which is
    // why the Salesforce test binds its wrapper on the same QName.
    assertEquals(CommonSFDCErrorLogServiceConstants.SOAP_QNAME,
        ((CXPartnerLink) root.lookup("SFDCService")).getPartnerRole().getPortType());
    for (String variable : List.of("inputVariable", "emailNotificationIDs", "emailBody", "InvInsertLoggingDB_IV",
        "partnerReference", "InvSFDCLogin_IV", "InvSFDCLogin_OV", "Header", "InvSFDCServiceCreate_IV", "InvSFDCServiceCreate_OV")) {
      Object declared = root.lookup(variable);
      // A message variable must already hold at least one part. Any other variable must have a
      // value, and an undeclared name makes engine.variable throw rather than return null.
      assertTrue(declared instanceof CXMessageVariable ? !((CXMessageVariable) declared).getValues().isEmpty()
          : engine.variable(root, variable, null) != null, variable);
    }
    Element payload = ((CXMessageVariable) root.lookup("inputVariable")).get("payload");
    assertEquals(CommonSFDCErrorLogServiceConstants.COMMON_SFDC_ERROR_LOG_QNAME.getNamespaceURI(), payload.getNamespaceURI());
    CXMessageVariable header = (CXMessageVariable) root.lookup("Header");
    // The header message has 16 parts, and its SessionHeader part holds a sessionId element in any
    // namespace ("*").
    assertEquals(16, header.getValues().size());
    assertEquals("sessionId", header.get("SessionHeader").getElementsByTagNameNS("*", "sessionId").item(0).getLocalName());
  }

  @Test
  void emailScopesDeclareTheirVariablesAfreshOnEachEntry() throws Exception {
    BPELCubeMap map = new BPELEngine(new BPEL_BIN()).getMap("process");
    for (String id : List.of("BpScp0", "BpScp1")) {
      IScope first = new BPELEngine.Scope(null);
      IScope second = new BPELEngine.Scope(null);
      // Initialising two scopes from the same block mimics two entries into the scope, as
      // BPELScopeBlock.run calls __initScope on a fresh child each time.
      callInitScope(map, id, first);
      callInitScope(map, id, second);
      for (String variable : List.of("varNotificationReq", "varNotificationResponse", "NotificationServiceFaultVariable")) {
        assertNotNull(first.lookup(variable), variable);
      }
      Element firstPayload = ((CXMessageVariable) first.lookup("varNotificationReq")).get("EmailPayload");
      Element secondPayload = ((CXMessageVariable) second.lookup("varNotificationReq")).get("EmailPayload");
      // getCachedDOMElement clones its parsed template on every call. The payloads are therefore
      // distinct, and writing To in the first leaves the second's empty.
      assertNotSame(firstPayload, secondPayload);
      firstPayload.getElementsByTagNameNS("*", "To").item(0).setTextContent("someone@company.example");
      assertEquals("", secondPayload.getElementsByTagNameNS("*", "To").item(0).getTextContent());
    }
  }

  /**
   * map.get throws for an unknown id, and any block that is not a BpScp0 is cast to BpScp1, so
   * other ids fail with ClassCastException.
   */
  private static void callInitScope(BPELCubeMap map, String id, IScope scope) throws Exception {
    Object block = map.get(id);
    if (block instanceof BpScp.BpScp0) {
      ((BpScp.BpScp0) block).__initScope(scope, null);
    } else {
      ((BpScp.BpScp1) block).__initScope(scope, null);
    }
  }

  @Test
  void adminEmailGoesToTheInterfacesDistributionList() throws Exception {
    Main host = new Main();
    // With both other flags 'N', only the admin email is sent; send reports the instance's outcome
    // as "completed" or "terminated".
    assertEquals("completed", host.send(message("bOpenServiceTicket", "N", "SFDCErrObj", "N")));
    assertEquals(1, host.mail.emails.size());
    Map<String, String> email = host.mail.emails.get(0);
    assertEquals("integration-admins@company.example", email.get("To"));
    // The subject joins the process name and instance number with a hyphen (AccountSync_BPEL + "-"
    // + 880012), with no space after "Processing".
    assertEquals("Exception Raised While ProcessingAccountSync_BPEL-880012", email.get("Subject"));
    String body = email.get("ContentBody");
    assertTrue(body.startsWith("Dear Admin<br><br>The following error occurred For service <b>AccountSync</b>"), body);
    for (String detail : List.of("Fault Code: env:Server", "Fault Message: Account lookup timed out",
        "Fault Description: No answer from the account service within 30 seconds", "<b>UniqueIdentifier:</b> ACC-77812",
        "<b>Corrective Action:</b>   Resubmit the account once the account service is back")) {
      assertTrue(body.contains(detail), detail);
    }
    // A non-empty corrective action replaces the console link; the next test covers the empty
    // case.
    assertFalse(body.contains("EM Console"));
    assertTrue(body.endsWith("<b>Regards</b><br>System Admin"), body);

    // the same message handed in as the child of an envelope
    Element envelope = BPELEngine.parse("<Envelope/>");
    // importNode deep-copies the message into the envelope's document, so the process gets an
    // element that is not its document's root. Equal emails show that the field lookups do not
    // depend on the root.
    envelope.appendChild(envelope.getOwnerDocument().importNode(message("bOpenServiceTicket", "N", "SFDCErrObj", "N"), true));
    Main enveloped = new Main();
    assertEquals("completed", enveloped.send((Element) envelope.getFirstChild()));
    assertEquals(host.mail.emails, enveloped.mail.emails);
  }

  @Test
  void adminEmailLinksTheConsoleWhenThereIsNoCorrectiveAction() throws Exception {
    Main host = new Main();
    // An empty CorrectiveAction swaps the corrective action line for the console-login text.
    assertEquals("completed", host.send(message("CorrectiveAction", "", "bOpenServiceTicket", "N", "SFDCErrObj", "N")));
    String body = host.mail.emails.get(0).get("ContentBody");
    assertTrue(body.contains("<br><br>For more details about the issue,please login into"), body);
    assertFalse(body.contains("Corrective Action"), body);
  }

  @Test
  void helpDeskEmailGoesToTheGlobalHelpDeskEmailPreference() throws Exception {
    Main host = new Main();
    // bOpenServiceTicket stays 'Y' from the sample, so a help-desk email follows the admin one
    // with the same body.
    assertEquals("completed", host.send(message("SFDCErrObj", "N")));
    assertEquals(2, host.mail.emails.size());
    assertEquals("helpdesk@company.example", host.mail.emails.get(1).get("To"));
    assertEquals(host.mail.emails.get(0).get("ContentBody"), host.mail.emails.get(1).get("ContentBody"));
  }

  @Test
  void anInterfaceWithNoDistributionListLeavesToEmptyAndTerminates() throws Exception {
    Main host = new Main();
    // INT-9999 finds no distribution list, so the instance ends terminated and the engine keeps
    // the fault.
    assertEquals("terminated", host.send(message("InterfaceNumber", "INT-9999")));
    assertTrue(host.engine.getFault().getMessage().contains("no recipient"), host.engine.getFault().getMessage());
    assertTrue(host.mail.emails.isEmpty());
    // No row was logged, so the recipient lookup runs before the database insert.
    assertTrue(host.loggingDB.rows().isEmpty());
  }

  @Test
  void theMessageIsLoggedWithEveryDetailInItsColumn() throws Exception {
    Main host = new Main();
    // With no emails and no Salesforce record, only the database insert runs.
    assertEquals("completed", host.send(message("SendEmail", "N", "SFDCErrObj", "N")));
    // Each message field lands in its upper-case column, and the first row gets LOGID 1. Map
    // equality ignores key order.
    assertEquals(List.of(Map.of("LOGID", "1", "INTERFACENUMBER", "INT-0042", "INTERFACENAME", "AccountSync",
        "PROCESSNAME", "AccountSync_BPEL", "INSTANCENUMBER", "880012", "FAULTCODE", "env:Server",
        "FAULTMESSAGE", "Account lookup timed out", "FAULTDESCRIPTION", "No answer from the account service within 30 seconds",
        "UNIQUEIDENTIFIER", "ACC-77812", "CORRECTIVEACTION", "Resubmit the account once the account service is back")),
        host.loggingDB.rows());

    // 100 lines of 49 characters give a 4,900-character description, which must come back whole
    // rather than truncated.
    String stackTrace = "at AccountService.lookup(AccountService.java:42)\n".repeat(100);
    assertEquals("completed", host.send(message("SendEmail", "N", "SFDCErrObj", "N", "FaultDescription", stackTrace)));
    // Index 1, because rows accumulate across sends on the same host.
    assertEquals(stackTrace, host.loggingDB.rows().get(1).get("FAULTDESCRIPTION"));
  }

  @Test
  void theSalesforceRecordIsCreatedWithTheSessionAndEndpointOfTheLogin() throws Exception {
    Main host = new Main();
    List<String> sent = new ArrayList<>();
    // bind replaces the service for SOAP_QNAME, so the wrapper records the operation, the session
    // text and the endpoint before delegating to the host's Salesforce service.
    host.engine.bind(CommonSFDCErrorLogServiceConstants.SOAP_QNAME, (operation, parts, endpoint) -> {
      sent.add(operation);
      sent.add(parts.get("SessionHeader").getTextContent().trim());
      sent.add(endpoint);
      return host.salesforce.invoke(operation, parts, endpoint);
    });
    // SFDCErrObj stays 'Y' from the sample, so the Salesforce branch runs even though SendEmail is
    // 'N'.
    assertEquals("completed", host.send(message("SendEmail", "N")));
    assertEquals("create", sent.get(0));
    // The session must be one the login service issued, and the endpoint must be its server URL:
    // both are carried from the login reply into the create call.
    assertTrue(host.login.issued(sent.get(1)), sent.get(1));
    assertEquals(host.login.getServerUrl(), sent.get(2));
    assertEquals(1, host.salesforce.records.size());
    Map<String, String> record = host.salesforce.records.get(0);
    assertEquals("INT-0042", record.get("InterfaceNumber__c"));
    assertEquals("Account lookup timed out", record.get("FaultMessage__c"));
    assertEquals("ACC-77812", record.get("UniqueIdentifier__c"));
  }

  @Test
  void aLoginReplyInsideAnEnvelopeStillGivesTheSession() throws Exception {
    Main host = new Main();
    // The login reply's payload sits under an Envelope root, yet the record must still be created,
    // so the session is read wherever the reply element sits.
    host.engine.bind(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_BPEL_QNAME, (operation, parts, endpoint) -> {
      Element envelope = BPELEngine.parse("<Envelope/>");
      envelope.appendChild(envelope.getOwnerDocument().importNode(host.login.invoke(operation, parts, endpoint).get("payload"), true));
      return Map.of("payload", (Element) envelope.getFirstChild());
    });
    assertEquals("completed", host.send(message("SendEmail", "N")));
    assertEquals(1, host.salesforce.records.size());
  }

  @Test
  void aLoginReplyWithoutSessionIdEndsTheInstanceTerminated() throws Exception {
    Main host = new Main();
    // This reply carries a serverUrl but no sessionId.
    host.engine.bind(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_BPEL_QNAME, (operation, parts, endpoint) ->
        Map.of("payload", BPELEngine.parse("<SFDCLoginResp xmlns=\"" + CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_NS
            + "\"><serverUrl>" + host.login.getServerUrl() + "</serverUrl></SFDCLoginResp>")));
    assertEquals("terminated", host.send(message("SendEmail", "N")));
    assertTrue(host.engine.getFault().getMessage().contains("sessionId"), host.engine.getFault().getMessage());
    // The log row was written before the login, and the instance stopped before any Salesforce
    // create.
    assertEquals(1, host.loggingDB.rows().size());
    assertTrue(host.salesforce.records.isEmpty());
  }

  @Test
  void flagsOtherThanYSkipTheirBranches() throws Exception {
    Main host = new Main();
    // Only an exact 'Y' enables a branch, so lowercase "y" skips Salesforce. bOpenServiceTicket
    // 'Y' sends nothing while SendEmail is 'N', and no try block caught a fault.
    assertEquals("completed", host.send(message("SendEmail", "N", "bOpenServiceTicket", "Y", "SFDCErrObj", "y")));
    assertTrue(host.mail.emails.isEmpty());
    assertTrue(host.salesforce.records.isEmpty());
    assertNull(host.engine.getFault());
    assertEquals(1, host.loggingDB.rows().size());
  }
}
