/*
 * Adds the nodes and blocks of one conditional branch and one catch-all handler to the map passed
 * in. Switch block BpSwt3 enters through condition node BpSwN3, which sends control either to
 * sequence BpSeq4 when the input flag equals 'Y' or to empty node BpEmp0 otherwise. The sequence
 * runs a chain of nodes: a login invoke, three assigns, then a create invoke. Each node's exit
 * token names the id of the next node, and the last one hands control back to its parent. Every id
 * given as a parent or token must match an id registered in the same map.
 */
package daldalor.commonsfdcerrorlogservice_bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCatchAllBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSwitchBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1EmptyNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1SwitchConditionNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1TerminateNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;
import java.util.List;

class BIN1
{
  /**
   * BPEL_BIN.buildMaps calls this after BIN0.addMaps$process, on the same map, and then wraps the
   * map with CubeMapFactory; this method only delegates, so the map gains exactly what
   * addMaps$process$32 adds.
   */
  static void addMaps$process(BPELCubeMap map,
                              ICubeContext context)
           throws CubeException
  {
    BIN1.addMaps$process$32(map, context);
  }

  static void addMaps$process$32(BPELCubeMap map,
                                 ICubeContext context)
           throws CubeException
  {
    // The switch is entered through its condition node and exits back to BpSeq0. Both the switch
    // condition and the transform inside the sequence read inputVariable, and inputVariable is
    // listed for early purge on this block, so any new node that reads it must be checked against
    // this list.
    BPELSwitchBlock switch3 = new BPELSwitchBlock();
    switch3.setId("BpSwt3");
    switch3.setParentBlockId("BpSeq0");
    map.add(switch3);
    switch3.setLineNumber(299);
    switch3.setLocation("AEE");
    switch3.setName("Switch3");
    switch3.setExitTokensVA(new String[] { "BpSeq0" });
    switch3.setEarlyPurgeVariables(new String[] {"inputVariable"});
    switch3.setEntryTokensVA(new String[] { "BpSwN3" });
    
      // The conditions list and the target tokens are paired by index: the condition at index i,
      // if true, sends control to target token i.
      BPEL1SwitchConditionNode switchN3 = new BPEL1SwitchConditionNode();
      switchN3.setId("BpSwN3");
      switchN3.setParentBlockId("BpSwt3");
      map.add(switchN3);
      switchN3.setLineNumber(299);

      // Worked case: if SFDCErrObj holds 'Y', index 0 is true and control goes to BpSeq4. If it
      // holds 'N', or the element is absent (an empty node-set compared with 'Y' is false in
      // XPath), control goes to index 1, BpEmp0.
      List SwN3Conditions = new ArrayList(1);
        {

          CXExprHolderImpl condition = new CXExprHolderImpl();
          // This is a plain string equality, so a lowercase 'y' or ' Y' with a space does not
          // match and takes the otherwise branch.
          condition.setExpression("bpws:getVariableData('inputVariable','payload','/client:CommonSFDCErrorLog/client:CommonErrorHandlerInputDetails/client:SFDCErrObj') ='Y'");
          condition.setExpressionLanguageURI("xpath");
          condition.setExpressionType(2);
          condition.setName("expression");
          condition.setLineNumber(300);
          condition.setParentContext(switchN3);
          SwN3Conditions.add(condition);
        }
        {
          // otherwise branch has no condition
          SwN3Conditions.add(null);
        }
      switchN3.setConditions(SwN3Conditions);
      // The order here must match SwN3Conditions: the first entry is the 'Y' case and the second
      // is the otherwise case.
      switchN3.setTargetTokens(new String[] {
        "BpSeq4",
        "BpEmp0"
      });
    
        // The case body is entered at BpInv3. The exit tokens then run BpInv3 → BpAss7 → BpAss8 →
        // BpAss9 → BpInv4, and BpInv4 exits to BpSeq4, which returns to the switch.
        BPELSequenceBlock switchCaseCondition0 = new BPELSequenceBlock();
        switchCaseCondition0.setId("BpSeq4");
        switchCaseCondition0.setParentBlockId("BpSwt3");
        map.add(switchCaseCondition0);
        switchCaseCondition0.setLineNumber(301);
        switchCaseCondition0.setLocation("AEEAA");
        switchCaseCondition0.setExitTokensVA(new String[] { "BpSwt3" });
        switchCaseCondition0.setEntryTokensVA(new String[] { "BpInv3" });
      
          // Calls the process operation of the SFDCLogin partner link. Its input variable is
          // purged right after the call. Its output InvSFDCLogin_OV feeds the next two assigns and
          // is purged only after BpAss8.
          BPEL1InvokeNode invokeSFDCLogin = new BPEL1InvokeNode();
          invokeSFDCLogin.setId("BpInv3");
          invokeSFDCLogin.setParentBlockId("BpSeq4");
          map.add(invokeSFDCLogin);
          invokeSFDCLogin.setLineNumber(305);
          invokeSFDCLogin.setLocation("AEEAAA");
          invokeSFDCLogin.setName("InvSFDCLogin");
          invokeSFDCLogin.setExitTokensVA(new String[] { "BpAss7" });
          invokeSFDCLogin.setEarlyPurgeVariables(new String[] {"InvSFDCLogin_IV"});
          invokeSFDCLogin.setPartnerLinkName("SFDCLogin");
          invokeSFDCLogin.setOperationName("process");
          invokeSFDCLogin.setInputVariableName("InvSFDCLogin_IV");
          invokeSFDCLogin.setInputMessageType(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_BPEL_REQUEST_MESSAGE_QNAME);
          invokeSFDCLogin.setOutputVariableName("InvSFDCLogin_OV");
          invokeSFDCLogin.setOutputMessageType(CommonSFDCErrorLogServiceConstants.SFDC_LOGIN_BPEL_RESPONSE_MESSAGE_QNAME);
        
          // Copies the login session id into the SessionHeader part of Header. Header is passed as
          // the input header of BpInv4, so this assign must run before that invoke.
          BPEL1AssignNode assignSessionID = new BPEL1AssignNode();
          assignSessionID.setId("BpAss7");
          assignSessionID.setParentBlockId("BpSeq4");
          map.add(assignSessionID);
          assignSessionID.setLineNumber(306);
          assignSessionID.setLocation("AEEAAB");
          assignSessionID.setName("AssignSessionID");
          assignSessionID.setExitTokensVA(new String[] { "BpAss8" });
          
            List AssignSessionIDOperations = new ArrayList(1);
            
              { CXAssignFromToOp operation = new CXAssignFromToOp();
                operation.setLineNumber(307);
                operation.setLocation("AEEAABA");
                operation.setParentContext(assignSessionID);
                operation.setOperation(0);
                
                  CXFrom from = new CXFrom();
                  from.setLineNumber(309);
                  from.setLocation("AEEAABAA");
                  from.setPart("payload");
                  from.setQuery("/ns5:SFDCLoginResp/ns5:sessionId");
                  from.setVariable("InvSFDCLogin_OV");
                  from.setParentContext(assignSessionID);
                  operation.setFrom(from);
                // These three settings, and operation 0, are the same on every copy in this
                // method; change them together if one copy needs different handling.
                operation.setIgnoreMissingFromData(false);
                operation.setInsertMissingToData(0);
                operation.setCopyQName(false);
                
                  CXTo to = new CXTo();
                  to.setLineNumber(311);
                  to.setLocation("AEEAABAB");
                  to.setPart("SessionHeader");
                  to.setQuery("/ns4:SessionHeader/ns4:sessionId");
                  to.setVariable("Header");
                  to.setContiguousXPath(false);
                  operation.setTo(to);
                  to.setParentContext(operation);
                AssignSessionIDOperations.add(operation);
              }
            assignSessionID.setOperations(AssignSessionIDOperations);
        
          // Runs three copies in order. First, a literal endpoint-reference template goes into
          // partnerReference. Next, the server URL goes into its Address. Last, the whole variable
          // goes into the SFDCService partner link. Reordering the copies would copy an empty
          // Address, or target an Address that does not exist yet.
          BPEL1AssignNode asgnPartnerReference = new BPEL1AssignNode();
          asgnPartnerReference.setId("BpAss8");
          asgnPartnerReference.setParentBlockId("BpSeq4");
          map.add(asgnPartnerReference);
          asgnPartnerReference.setLineNumber(314);
          asgnPartnerReference.setLocation("AEEAAC");
          asgnPartnerReference.setName("AsgnPartnerReference");
          asgnPartnerReference.setExitTokensVA(new String[] { "BpAss9" });
          // Nothing after this node reads the login output or partnerReference, so both are listed
          // for purge here.
          asgnPartnerReference.setEarlyPurgeVariables(new String[] {"InvSFDCLogin_OV", "partnerReference"});
          
            List AsgnPartnerReferenceOperations = new ArrayList(3);
            
              { CXAssignFromToOp operation = new CXAssignFromToOp();
                operation.setLineNumber(315);
                operation.setLocation("AEEAACA");
                operation.setParentContext(asgnPartnerReference);
                operation.setOperation(0);
                
                  CXFrom from = new CXFrom();
                  from.setLineNumber(316);
                  from.setLocation("AEEAACAA");
                  // The empty Address element in this literal is the node that the second copy
                  // fills through /ns3:EndpointReference/ns3:Address.
                  from.setLiteralValue("<EndpointReference xmlns=\"http://schemas.xmlsoap.org/ws/2003/03/addressing\">\n                        <Address/>\n                    </EndpointReference>\r\n");
                  from.setParentContext(asgnPartnerReference);
                  operation.setFrom(from);
                operation.setIgnoreMissingFromData(false);
                operation.setInsertMissingToData(0);
                operation.setCopyQName(false);
                
                  CXTo to = new CXTo();
                  to.setLineNumber(319);
                  to.setLocation("AEEAACAB");
                  to.setVariable("partnerReference");
                  to.setContiguousXPath(false);
                  operation.setTo(to);
                  to.setParentContext(operation);
                AsgnPartnerReferenceOperations.add(operation);
              }
              { CXAssignFromToOp operation = new CXAssignFromToOp();
                operation.setLineNumber(321);
                operation.setLocation("AEEAACB");
                operation.setParentContext(asgnPartnerReference);
                operation.setOperation(0);
                
                  CXFrom from = new CXFrom();
                  from.setLineNumber(323);
                  from.setLocation("AEEAACBA");
                  from.setPart("payload");
                  from.setQuery("/ns5:SFDCLoginResp/ns5:serverUrl");
                  from.setVariable("InvSFDCLogin_OV");
                  from.setParentContext(asgnPartnerReference);
                  operation.setFrom(from);
                operation.setIgnoreMissingFromData(false);
                operation.setInsertMissingToData(0);
                operation.setCopyQName(false);
                
                  CXTo to = new CXTo();
                  to.setLineNumber(325);
                  to.setLocation("AEEAACBB");
                  to.setQuery("/ns3:EndpointReference/ns3:Address");
                  to.setVariable("partnerReference");
                  to.setContiguousXPath(false);
                  operation.setTo(to);
                  to.setParentContext(operation);
                AsgnPartnerReferenceOperations.add(operation);
              }
              { CXAssignFromToOp operation = new CXAssignFromToOp();
                operation.setLineNumber(327);
                operation.setLocation("AEEAACC");
                operation.setParentContext(asgnPartnerReference);
                operation.setOperation(0);
                
                  CXFrom from = new CXFrom();
                  from.setLineNumber(328);
                  from.setLocation("AEEAACCA");
                  // No part or query is set, so the whole partnerReference value is the source.
                  from.setVariable("partnerReference");
                  from.setParentContext(asgnPartnerReference);
                  operation.setFrom(from);
                operation.setIgnoreMissingFromData(false);
                operation.setInsertMissingToData(0);
                operation.setCopyQName(false);
                
                  CXTo to = new CXTo();
                  to.setLineNumber(329);
                  to.setLocation("AEEAACCB");
                  // The target is a partner link, not a variable, so the create invoke on
                  // SFDCService uses the server URL returned by login.
                  to.setPartnerLink("SFDCService");
                  to.setContiguousXPath(false);
                  operation.setTo(to);
                  to.setParentContext(operation);
                AsgnPartnerReferenceOperations.add(operation);
              }
            asgnPartnerReference.setOperations(AsgnPartnerReferenceOperations);
        
          // Builds the create request by running an XSL transform over the input payload and
          // writing the result into the parameters part of InvSFDCServiceCreate_IV.
          BPEL1AssignNode assignSFDCCreate = new BPEL1AssignNode();
          assignSFDCCreate.setId("BpAss9");
          assignSFDCCreate.setParentBlockId("BpSeq4");
          map.add(assignSFDCCreate);
          assignSFDCCreate.setLineNumber(332);
          assignSFDCCreate.setLocation("AEEAAD");
          assignSFDCCreate.setName("TransformCreateSFDC");
          assignSFDCCreate.setExitTokensVA(new String[] { "BpInv4" });
          
            List TransformCreateSFDCOperations = new ArrayList(1);
            
              { CXAssignFromToOp operation = new CXAssignFromToOp();
                operation.setLineNumber(336);
                operation.setLocation("AEEAADB");
                operation.setParentContext(assignSFDCCreate);
                operation.setOperation(0);
                
                  CXFrom from = new CXFrom();
                  from.setLineNumber(337);
                  from.setLocation("AEEAADBA");
                  // The expression is evaluated as XPath and reads $inputVariable.payload, so
                  // inputVariable must still hold its value at this point inside the switch.
                  from.setExpression("ora:doXSLTransformForDoc('Transformations/TransformCreateSFDC.xsl', $inputVariable.payload)");
                  from.setExpressionLanguageURI("xpath");
                  from.setParentContext(assignSFDCCreate);
                  operation.setFrom(from);
                operation.setIgnoreMissingFromData(false);
                operation.setInsertMissingToData(0);
                operation.setCopyQName(false);
                
                  CXTo to = new CXTo();
                  to.setLineNumber(338);
                  to.setLocation("AEEAADBB");
                  to.setPart("parameters");
                  to.setVariable("InvSFDCServiceCreate_IV");
                  to.setContiguousXPath(false);
                  operation.setTo(to);
                  to.setParentContext(operation);
                TransformCreateSFDCOperations.add(operation);
              }
            assignSFDCCreate.setOperations(TransformCreateSFDCOperations);
        
          // Calls create on SFDCService, with Header sent as an input header and
          // InvSFDCServiceCreate_IV as the body. Its output is not read by any node in this map
          // and is purged along with Header and the input. Its exit token returns to BpSeq4, which
          // ends the case.
          BPEL1InvokeNode invokeSFDCService = new BPEL1InvokeNode();
          invokeSFDCService.setId("BpInv4");
          invokeSFDCService.setParentBlockId("BpSeq4");
          map.add(invokeSFDCService);
          invokeSFDCService.setLineNumber(345);
          invokeSFDCService.setLocation("AEEAAE");
          invokeSFDCService.setName("InvSFDCService");
          invokeSFDCService.setExitTokensVA(new String[] { "BpSeq4" });
          invokeSFDCService.setEarlyPurgeVariables(new String[] {"Header", "InvSFDCServiceCreate_OV", "InvSFDCServiceCreate_IV"});
          invokeSFDCService.setPartnerLinkName("SFDCService");
          invokeSFDCService.setOperationName("create");
          invokeSFDCService.setInputHeaderVariableNames(new String[] {"Header"});
          invokeSFDCService.setInputVariableName("InvSFDCServiceCreate_IV");
          invokeSFDCService.setInputMessageType(CommonSFDCErrorLogServiceConstants.CREATE_REQUEST_QNAME);
          invokeSFDCService.setOutputVariableName("InvSFDCServiceCreate_OV");
          invokeSFDCService.setOutputMessageType(CommonSFDCErrorLogServiceConstants.CREATE_RESPONSE_QNAME);
    
      // This node does nothing and exits straight back to the switch, so when the flag is not 'Y'
      // neither the login nor the create call is made.
      BPEL1EmptyNode _continue = new BPEL1EmptyNode();
      _continue.setId("BpEmp0");
      _continue.setParentBlockId("BpSwt3");
      map.add(_continue);
      _continue.setLineNumber(349);
      _continue.setLocation("AEEBA");
      _continue.setName("Continue");
      _continue.setExitTokensVA(new String[] { "BpSwt3" });
  
      // This handler hangs off BpPrc0, not the switch. A fault that reaches it goes straight to
      // the terminate node, and in BPEL a terminate ends the process instance.
      BPELCatchAllBlock catchAll0 = new BPELCatchAllBlock();
      catchAll0.setId("BpCAl0");
      catchAll0.setParentBlockId("BpPrc0");
      map.add(catchAll0);
      catchAll0.setLineNumber(94);
      catchAll0.setLocation("ADA");
      catchAll0.setExitTokensVA(new String[] { "BpPrc0" });
      catchAll0.setEntryTokensVA(new String[] { "BpTer0" });
      
      { BPEL1TerminateNode terminate = new BPEL1TerminateNode();
        terminate.setId("BpTer0");
        terminate.setParentBlockId("BpCAl0");
        map.add(terminate);
        terminate.setLineNumber(95);
        terminate.setLocation("ADAA");
        terminate.setName("Terminate");
        terminate.setExitTokensVA(new String[] { "BpCAl0" });
      }
    }
}
