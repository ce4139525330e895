// Stand-in for the DB adapter of the logging DB (port type InsertLoggingDB_ptt), on an H2 database.
package daldalor.stubs;

import com.collaxa.cube.engine.ext.bpel.v1.PartnerService;
import daldalor.commonsfdcerrorlogservice_bpel.CommonSFDCErrorLogServiceConstants;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** insert: each MiddlewareErrorLog of the collection becomes a row of the logging table, its values as parameters. */
public final class InsertLoggingDB implements PartnerService {
  private static final String NS = CommonSFDCErrorLogServiceConstants.TOP_INSERT_LOGGING_DB_NS;
  private static final String[] COLUMNS = {"InterfaceNumber", "InterfaceName", "ProcessName", "InstanceNumber",
      "FaultCode", "FaultMessage", "FaultDescription", "UniqueIdentifier", "CorrectiveAction"};

  private final Connection connection;

  /** Opens the database at url and creates the logging table from the schema shipped with the process. */
  public InsertLoggingDB(String url) throws Exception {
    connection = DriverManager.getConnection(url);
    try (InputStream schema = InsertLoggingDB.class.getClassLoader().getResourceAsStream("MiddlewareErrorLog.sql");
         Statement statement = connection.createStatement()) {
      statement.execute(new String(schema.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  public Map<String, Element> invoke(String operation, Map<String, Element> parts, String endpoint) throws Exception {
    String sql = "INSERT INTO MiddlewareErrorLog (" + String.join(", ", COLUMNS) + ") VALUES (?"
        + ", ?".repeat(COLUMNS.length - 1) + ")";
    NodeList logs = parts.get("MiddlewareErrorLogCollection").getElementsByTagNameNS(NS, "MiddlewareErrorLog");
    try (PreparedStatement insert = connection.prepareStatement(sql)) {
      for (int i = 0; i < logs.getLength(); i++) {
        for (int c = 0; c < COLUMNS.length; c++) {
          NodeList value = ((Element) logs.item(i)).getElementsByTagNameNS(NS, COLUMNS[c]);
          insert.setString(c + 1, value.getLength() == 0 ? null : value.item(0).getTextContent());
        }
        insert.executeUpdate();
      }
    }
    return Map.of();
  }

  /** Every row now in the logging table, column by column. */
  public List<Map<String, String>> rows() throws SQLException {
    List<Map<String, String>> rows = new ArrayList<>();
    try (Statement statement = connection.createStatement();
         ResultSet result = statement.executeQuery("SELECT * FROM MiddlewareErrorLog ORDER BY LogId")) {
      while (result.next()) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int c = 1; c <= result.getMetaData().getColumnCount(); c++) {
          row.put(result.getMetaData().getColumnLabel(c), result.getString(c));
        }
        rows.add(row);
      }
    }
    return rows;
  }
}
