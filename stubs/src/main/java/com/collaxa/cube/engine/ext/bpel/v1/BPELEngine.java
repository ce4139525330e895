// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.types.bpel.CXElementVariable;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathEvaluationResult;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFunctionException;
import javax.xml.xpath.XPathNodes;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Deploys one process, binds its partner services by port type and runs an instance for each
 * message posted to an operation that starts one.
 */
public final class BPELEngine implements ICubeContext {
  private static final DocumentBuilderFactory DOCUMENTS = DocumentBuilderFactory.newInstance();
  private static final XPathFactory XPATH = XPathFactory.newInstance();

  static {
    DOCUMENTS.setNamespaceAware(true);
  }

  private final BPEL1Process process;
  private final Map<QName, PartnerService> services = new HashMap<>();
  private BPELProcessBlock processBlock;
  private Map<String, Element> message;
  private CubeException fault;

  public BPELEngine(BPEL1Process process) throws CubeException {
    this.process = process;
    process.buildMaps(this);
  }

  public BPELCubeMap getMap(String method) {
    return process.mMethods.get(method);
  }

  public void bind(QName portType, PartnerService service) {
    services.put(portType, service);
  }

  /** Runs an instance for the message's parts sent to operation of partnerLink: "completed" or "terminated". */
  public String post(String operation, String partnerLink, Map<String, Element> message) throws CubeException {
    for (InitiationInfo info : process.getInitiationInfos()) {
      if (info.getOperationName().equals(operation) && info.getPartnerLinkName().equals(partnerLink)) {
        IScope root = new Scope(null);
        process.initRootScope(root, this);
        this.message = message;
        fault = null;
        processBlock = getMap(operation).getProcessBlock();
        try {
          processBlock.run(this, root);
          return "completed";
        } catch (Terminated e) {
          return "terminated";
        }
      }
    }
    throw new CubeException("no instance starts on " + operation + " of " + partnerLink);
  }

  /** The fault that the last instance's try block caught, or null. */
  public CubeException getFault() {
    return fault;
  }

  public void setFault(CubeException fault) {
    this.fault = fault;
  }

  public Map<String, Element> getMessage() {
    return message;
  }

  public Map<String, Element> invoke(CXPartnerLink link, String operation, Map<String, Element> parts) throws CubeException {
    QName portType = link.getPartnerRole().getPortType();
    PartnerService service = services.get(portType);
    if (service == null) {
      throw new CubeException("no service bound to " + portType);
    }
    try {
      return service.invoke(operation, parts, link.getEndpointAddress());
    } catch (CubeException e) {
      throw e;
    } catch (Exception e) {
      throw new CubeException(link.getName() + ": " + e, e);
    }
  }

  /** The value of a variable: the part's element of a message variable, else the variable's element. */
  public Object variable(IScope scope, String name, String part) throws CubeException {
    Object variable = scope.lookup(name);
    if (variable instanceof CXMessageVariable) {
      return ((CXMessageVariable) variable).get(part);
    }
    if (variable instanceof CXTypeVariable) {
      return ((CXTypeVariable) variable).getValue();
    }
    if (variable instanceof CXElementVariable) {
      return ((CXElementVariable) variable).getValue();
    }
    throw new CubeException("no variable " + name);
  }

  /** The value of an XPath expression: a string, boolean or number, or the first node it selects ("" for none). */
  public Object evaluate(String expression, IScope scope) throws CubeException {
    try {
      Object value = xpath(scope).compile(expression).evaluateExpression((Object) null, XPathEvaluationResult.class).value();
      if (value instanceof XPathNodes) {
        XPathNodes nodes = (XPathNodes) value;
        return nodes.size() == 0 ? "" : nodes.get(0);
      }
      return value;
    } catch (Exception e) {
      throw new CubeException(expression + ": " + e.getMessage(), e);
    }
  }

  public boolean test(String expression, IScope scope) throws CubeException {
    try {
      return xpath(scope).compile(expression).evaluateExpression((Object) null, Boolean.class);
    } catch (Exception e) {
      throw new CubeException(expression + ": " + e.getMessage(), e);
    }
  }

  public NodeList select(Object base, String query) throws CubeException {
    try {
      return (NodeList) xpath(null).evaluate(query, base, XPathConstants.NODESET);
    } catch (Exception e) {
      throw new CubeException(query + ": " + e.getMessage(), e);
    }
  }

  private XPath xpath(IScope scope) {
    XPath xpath = XPATH.newXPath();
    xpath.setNamespaceContext(processBlock);
    xpath.setXPathFunctionResolver((name, arity) -> args -> {
      try {
        return call(name.getLocalPart(), args, scope);
      } catch (Exception e) {
        throw new XPathFunctionException(e);
      }
    });
    // $variable.part
    xpath.setXPathVariableResolver(name -> {
      String[] variable = name.getLocalPart().split("\\.", 2);
      try {
        return variable(scope, variable[0], variable.length > 1 ? variable[1] : null);
      } catch (CubeException e) {
        throw new IllegalArgumentException(e.getMessage(), e);
      }
    });
    return xpath;
  }

  private Object call(String function, List<?> args, IScope scope) throws Exception {
    switch (function) {
      case "getVariableData":
      case "getNodes":
        Object value = variable(scope, string(args.get(0)), args.size() > 1 ? string(args.get(1)) : null);
        return args.size() > 2 ? select(value, string(args.get(2))) : value;
      case "lookupValue":
        return lookupValue(string(args.get(0)), string(args.get(1)), string(args.get(2)), string(args.get(3)), string(args.get(4)));
      case "getPreference":
        // In this stub, preferences are read from a preferences.properties resource on the
        // process's class path, and a missing key gives the empty string. The hosted engine takes
        // preferences from the process's deployment descriptor.
        Properties preferences = new Properties();
        try (InputStream in = resource("preferences.properties").openStream()) {
          preferences.load(in);
        }
        return preferences.getProperty(string(args.get(0)), "");
      case "doXSLTransformForDoc":
        DOMResult result = new DOMResult();
        TransformerFactory.newInstance().newTransformer(new StreamSource(resource(string(args.get(0))).toString()))
            .transform(new DOMSource(element(args.get(1))), result);
        return result.getNode();
      default:
        throw new CubeException("no XPath function " + function);
    }
  }

  /** The target column's cell of the domain value map's first row whose source column holds value, else the default. */
  private String lookupValue(String dvm, String sourceColumn, String value, String targetColumn, String otherwise) throws Exception {
    Document map = DOCUMENTS.newDocumentBuilder().parse(resource(dvm).toString());
    NodeList columns = map.getElementsByTagName("column");
    int source = -1;
    int target = -1;
    for (int i = 0; i < columns.getLength(); i++) {
      String column = ((Element) columns.item(i)).getAttribute("name");
      source = column.equals(sourceColumn) ? i : source;
      target = column.equals(targetColumn) ? i : target;
    }
    NodeList rows = map.getElementsByTagName("row");
    for (int i = 0; i < rows.getLength(); i++) {
      NodeList cells = ((Element) rows.item(i)).getElementsByTagName("cell");
      if (cells.item(source).getTextContent().equals(value)) {
        return cells.item(target).getTextContent();
      }
    }
    return otherwise;
  }

  private URL resource(String name) throws CubeException {
    URL url = process.getClass().getClassLoader().getResource(name);
    if (url == null) {
      throw new CubeException("no resource " + name);
    }
    return url;
  }

  public static Element parse(String xml) throws CubeException {
    try {
      return DOCUMENTS.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    } catch (Exception e) {
      throw new CubeException(e.getMessage(), e);
    }
  }

  /** A copy of the value's element as the root of a document of its own. */
  public static Element copy(Object value) throws CubeException {
    try {
      Document document = DOCUMENTS.newDocumentBuilder().newDocument();
      document.appendChild(document.importNode(element(value), true));
      return document.getDocumentElement();
    } catch (CubeException e) {
      throw e;
    } catch (Exception e) {
      throw new CubeException(e.getMessage(), e);
    }
  }

  private static Node node(Object value) {
    if (value instanceof NodeList && !(value instanceof Node)) {
      NodeList nodes = (NodeList) value;
      return nodes.getLength() == 0 ? null : nodes.item(0);
    }
    return value instanceof Document ? ((Document) value).getDocumentElement() : value instanceof Node ? (Node) value : null;
  }

  public static Element element(Object value) throws CubeException {
    Node node = node(value);
    if (!(node instanceof Element)) {
      throw new CubeException("not an element: " + value);
    }
    return (Element) node;
  }

  /** The string value: a node's text, the first node's of a node list ("" for none), else the value as text. */
  public static String string(Object value) {
    Node node = node(value);
    return node != null ? node.getTextContent() : value instanceof NodeList ? "" : String.valueOf(value);
  }

  /** Ends the instance as terminated: no try block catches it. */
  public static final class Terminated extends RuntimeException {
    public Terminated() {
      super("terminated");
    }
  }

  public static final class Scope implements IScope {
    private final IScope parent;
    private final Map<String, Object> values = new HashMap<>();

    public Scope(IScope parent) {
      this.parent = parent;
    }

    public void declareAndSet(String name, Object value) {
      values.put(name, value);
    }

    public Object lookup(String name) {
      Object value = values.get(name);
      return value != null || parent == null ? value : parent.lookup(name);
    }
  }
}
