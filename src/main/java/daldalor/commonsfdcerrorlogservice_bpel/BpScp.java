/*
 * Two scope blocks each declare, when their scope is set up, the same three message variables: a
 * notification request, a notification response and a fault holder. Each variable gets one part
 * and a starting XML value taken from getCachedDOMElement. The base __initScope runs first, and
 * then the variables are added to the scope given. Because both classes hold the same
 * declarations, each scope owns its own variables under the same names, and a change to one class
 * has to be repeated in the other to keep the two scopes alike.
 */
package daldalor.commonsfdcerrorlogservice_bpel;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;

import java.util.ArrayList;

final class BpScp
{
  static final class BpScp0
    extends BPELScopeBlock
  {
    protected void __initScope(IScope scope,
                               ICubeContext context)
             throws Exception
    {
      // The base class setup runs before any variable is declared in this scope.
      super.__initScope(scope, context);
      
      {
        CXMessageVariable v_varNotificationReq = new CXMessageVariable();
        // The name given to declareAndSet matches the name set on the variable itself; keep the
        // two the same when renaming.
        scope.declareAndSet("varNotificationReq", v_varNotificationReq);
        v_varNotificationReq.setName("varNotificationReq");
        v_varNotificationReq.setMessageType(CommonSFDCErrorLogServiceConstants.EMAIL_NOTIFICATION_REQUEST_QNAME);
        
        v_varNotificationReq.setParts(new ArrayList(1));
        {
          CXPart v_part = new CXPart();
          v_part.setName("EmailPayload");
          // This part is typed by an XML type rather than an element, which is why its starting
          // value carries an xsi:type attribute.
          v_part.setType(CommonSFDCErrorLogServiceConstants.EMAIL_PAYLOAD_TYPE_QNAME);
          v_varNotificationReq.getParts().add(v_part);

          // The starting value is a skeleton with empty To, Subject, Content and other child
          // elements, so later copies into those paths find nodes that already exist.
          v_varNotificationReq.put("EmailPayload", getCachedDOMElement("<EmailPayload xmlns:def=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\" xsi:type=\"def:EmailPayloadType\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\r\n" +
            "   <FromAccountName xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <To xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <ReplyToAddress xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <Subject xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <Content xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\">\r\n" +
            "      <MimeType/>\r\n" +
            "      <ContentBody/>\r\n" +
            "      <ContentEncoding/>\r\n" +
            "   </Content>\r\n" +
            "   <Cc xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <Bcc xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <NotificationContext xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "</EmailPayload>\r\n"));
        }
      }
        
      {
        CXMessageVariable v_varNotificationResponse = new CXMessageVariable();
        scope.declareAndSet("varNotificationResponse", v_varNotificationResponse);
        v_varNotificationResponse.setName("varNotificationResponse");
        // The response variable starts as a single empty Responses element of the array type.
        v_varNotificationResponse.setMessageType(CommonSFDCErrorLogServiceConstants.ARRAY_OF_RESPONSE_QNAME);
        
        v_varNotificationResponse.setParts(new ArrayList(1));
        {
          CXPart v_part = new CXPart();
          v_part.setName("Responses");
          v_part.setType(CommonSFDCErrorLogServiceConstants.ARRAY_OF_RESPONSE_TYPE_QNAME);
          v_varNotificationResponse.getParts().add(v_part);

          v_varNotificationResponse.put("Responses", getCachedDOMElement("<Responses xmlns:def=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\" xsi:type=\"def:ArrayOfResponseType\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\r\n"));
        }
      }
        
      {
        CXMessageVariable v_NotificationServiceFaultVariable = new CXMessageVariable();
        scope.declareAndSet("NotificationServiceFaultVariable", v_NotificationServiceFaultVariable);
        v_NotificationServiceFaultVariable.setName("NotificationServiceFaultVariable");
        v_NotificationServiceFaultVariable.setMessageType(CommonSFDCErrorLogServiceConstants.NOTIFICATION_SERVICE_ERROR_MESSAGE_QNAME);
        
        v_NotificationServiceFaultVariable.setParts(new ArrayList(1));
        {
          CXPart v_part = new CXPart();
          v_part.setName("faultInfo");
          // Unlike the other two parts, faultInfo is declared by element, so its starting value is
          // a bare faultMessage element with no xsi:type.
          v_part.setElement(CommonSFDCErrorLogServiceConstants.FAULT_MESSAGE_QNAME);
          v_NotificationServiceFaultVariable.getParts().add(v_part);

          v_NotificationServiceFaultVariable.put("faultInfo", getCachedDOMElement("<faultMessage xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n"));
        }
      }
        
    }
  }

  /**
   * Declares the same three variables as BpScp0, with the same names, types and starting values,
   * but as separate objects held by this scope.
   */
  static final class BpScp1
    extends BPELScopeBlock
  {
    protected void __initScope(IScope scope,
                               ICubeContext context)
             throws Exception
    {
      super.__initScope(scope, context);
      
      {
        CXMessageVariable v_varNotificationReq = new CXMessageVariable();
        scope.declareAndSet("varNotificationReq", v_varNotificationReq);
        v_varNotificationReq.setName("varNotificationReq");
        v_varNotificationReq.setMessageType(CommonSFDCErrorLogServiceConstants.EMAIL_NOTIFICATION_REQUEST_QNAME);
        
        v_varNotificationReq.setParts(new ArrayList(1));
        {
          CXPart v_part = new CXPart();
          v_part.setName("EmailPayload");
          v_part.setType(CommonSFDCErrorLogServiceConstants.EMAIL_PAYLOAD_TYPE_QNAME);
          v_varNotificationReq.getParts().add(v_part);

          // This string is kept identical to the one in BpScp0, so both scopes start with the same
          // empty email skeleton.
          v_varNotificationReq.put("EmailPayload", getCachedDOMElement("<EmailPayload xmlns:def=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\" xsi:type=\"def:EmailPayloadType\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\r\n" +
            "   <FromAccountName xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <To xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <ReplyToAddress xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <Subject xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <Content xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\">\r\n" +
            "      <MimeType/>\r\n" +
            "      <ContentBody/>\r\n" +
            "      <ContentEncoding/>\r\n" +
            "   </Content>\r\n" +
            "   <Cc xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <Bcc xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "   <NotificationContext xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n" +
            "</EmailPayload>\r\n"));
        }
      }
        
      {
        CXMessageVariable v_varNotificationResponse = new CXMessageVariable();
        scope.declareAndSet("varNotificationResponse", v_varNotificationResponse);
        v_varNotificationResponse.setName("varNotificationResponse");
        v_varNotificationResponse.setMessageType(CommonSFDCErrorLogServiceConstants.ARRAY_OF_RESPONSE_QNAME);
        
        v_varNotificationResponse.setParts(new ArrayList(1));
        {
          CXPart v_part = new CXPart();
          v_part.setName("Responses");
          v_part.setType(CommonSFDCErrorLogServiceConstants.ARRAY_OF_RESPONSE_TYPE_QNAME);
          v_varNotificationResponse.getParts().add(v_part);

          // The response holder starts empty here as well, just as it does in BpScp0.
          v_varNotificationResponse.put("Responses", getCachedDOMElement("<Responses xmlns:def=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\" xsi:type=\"def:ArrayOfResponseType\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\r\n"));
        }
      }
        
      {
        CXMessageVariable v_NotificationServiceFaultVariable = new CXMessageVariable();
        scope.declareAndSet("NotificationServiceFaultVariable", v_NotificationServiceFaultVariable);
        v_NotificationServiceFaultVariable.setName("NotificationServiceFaultVariable");
        v_NotificationServiceFaultVariable.setMessageType(CommonSFDCErrorLogServiceConstants.NOTIFICATION_SERVICE_ERROR_MESSAGE_QNAME);
        
        v_NotificationServiceFaultVariable.setParts(new ArrayList(1));
        {
          CXPart v_part = new CXPart();
          v_part.setName("faultInfo");
          v_part.setElement(CommonSFDCErrorLogServiceConstants.FAULT_MESSAGE_QNAME);
          v_NotificationServiceFaultVariable.getParts().add(v_part);

          // The fault variable starts as an empty faultMessage element; its content depends on
          // whatever writes to it afterward.
          v_NotificationServiceFaultVariable.put("faultInfo", getCachedDOMElement("<faultMessage xmlns=\"http://xmlns.oracle.com/ias/pcbpel/NotificationService\"/>\r\n"));
        }
      }
        
    }
  }
}
