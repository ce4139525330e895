// The start: the host's part, with the stand-ins of the engine and of the four partner services.
package daldalor.stubs;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import daldalor.commonsfdcerrorlogservice_bpel.BPEL_BIN;
import daldalor.commonsfdcerrorlogservice_bpel.CommonSFDCErrorLogServiceConstants;
import org.w3c.dom.Element;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Deploys BPEL_BIN with the partner services bound, sends the message in the file named on the
 * command line to operation process, and prints how the instance ended, each email, each row now
 * in the logging table and each Salesforce record created. Settings (system properties):
 * logging.db.url, the logging DB's JDBC URL (default: in memory); sfdc.server.url, the serverUrl
 * that login gives (default: on this machine).
 */
public final class Main {
  public final NotificationService mail = new NotificationService();
  public final InsertLoggingDB loggingDB = new InsertLoggingDB(System.getProperty("logging.db.url", "jdbc:h2:mem:"));
  public final SFDCLogin login = new SFDCLogin(System.getProperty("sfdc.server.url", "https://localhost:8443/services/Soap/u/29.0"));
  public final SFDCService salesforce = new SFDCService(login);
  public final BPELEngine engine = new BPELEngine(new BPEL_BIN());

  public Main() throws Exception {
    engine.bind(CommonSFDCErrorLogServiceConstants.NOTIFICATION_SERVICE_QNAME, mail);
    engine.bind(CommonSFDCErrorLogServiceConstants.INSERT_LOGGING_DB_PTT_QNAME, loggingDB);
    engine.bind(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_BPEL_QNAME, login);
    engine.bind(CommonSFDCErrorLogServiceConstants.SOAP_QNAME, salesforce);
  }

  /** Sends the message to operation process of the client link; answers how the instance ended. */
  public String send(Element message) throws CubeException {
    return engine.post("process", "commonsfdcerrorlogservice_bpel_client", Map.of("payload", message));
  }

  public static void main(String[] args) throws Exception {
    Main host = new Main();
    String end = host.send(BPELEngine.parse(Files.readString(Path.of(args[0]))));
    System.out.println("Instance " + end + (host.engine.getFault() == null ? "" : ", on the fault: " + host.engine.getFault().getMessage()));
    host.mail.emails.forEach(email -> System.out.println("Email: " + email));
    System.out.println("Logging table:");
    host.loggingDB.rows().forEach(row -> System.out.println("  " + row));
    host.salesforce.records.forEach(record -> System.out.println("Salesforce record: " + record));
  }
}
