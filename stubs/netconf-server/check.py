#!/usr/bin/python3
"""Check of the local NETCONF server (start.sh) with ncclient (apt-get install python3-ncclient):
schemas listed and served, data, edits of running, the rpc, and the action stand-in."""
import os, re, sys
from ncclient import manager
from ncclient.xml_ import to_ele
from ncclient.operations import RPCError

m = manager.connect(host='127.0.0.1', port=840, username='netconf', password='netconf',
                    hostkey_verify=False, allow_agent=False, look_for_keys=False, timeout=20)
fails = 0


def check(name, f, expect):
    global fails
    try:
        r = str(f())
    except RPCError as e:
        r = 'RPCError ' + str(e)
    ok = re.search(expect, r, re.S) is not None
    fails += not ok
    print('OK  ' if ok else 'FAIL', name, '' if ok else r[:600])
    return r


MON = ('<netconf-state xmlns="urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring"><schemas><schema><identifier/>'
       '<version/><format>yang</format></schema></schemas></netconf-state>')  # the program's filter
check('schemas listed', lambda: m.get(filter=('subtree', MON)), r'<identifier>cli-test</identifier>.*<identifier>or-aggregator')
check('get-schema cli-test (with its action)', lambda: m.get_schema('cli-test'), r'module cli-test.*action reset')
check('get-schema ietf-netconf-monitoring', lambda: m.get_schema('ietf-netconf-monitoring'), 'module ietf-netconf-monitoring')
check('get', lambda: m.get(filter=('subtree', '<inventory xmlns="urn:cli-test"/>')), '<name>first</name>.*<tags>b</tags>')
cfg = '''<config xmlns="urn:ietf:params:xml:ns:netconf:base:1.0"><inventory xmlns="urn:cli-test"><item>
<name>second</name><count>2</count><enabled>false</enabled><state>locked</state></item></inventory></config>'''
check('edit-config running', lambda: m.edit_config(target='running', config=cfg), '<ok/>')
check('get-config running', lambda: m.get_config('running', filter=('subtree', '<inventory xmlns="urn:cli-test"/>')), '<name>second</name>')
check('delete', lambda: m.edit_config(target='running', config=cfg.replace('<item>', '<item xmlns:nc="urn:ietf:params:xml:ns:netconf:base:1.0" nc:operation="delete">')), '<ok/>')
check('rpc ping', lambda: m.dispatch(to_ele('<ping xmlns="urn:cli-test"><message>hi</message></ping>')), '<ok/>')
ACT = '<action xmlns="urn:ietf:params:xml:ns:yang:1">%s</action>'
check('action reset', lambda: m.dispatch(to_ele(ACT % '<inventory xmlns="urn:cli-test"><item><name>first</name><reset><delay>1</delay></reset></item></inventory>')), '<ok/>')
check('unknown action', lambda: m.dispatch(to_ele(ACT % '<inventory xmlns="urn:cli-test"><item><name>first</name><nosuch/></item></inventory>')), 'definition not found')
RADIO = ACT % '<or-aggregator xmlns="urn:cli-test:or-aggregator"><o-radio><name>1</name>%s</o-radio></or-aggregator>'
check('get-schema-command', lambda: m.dispatch(to_ele(RADIO % '<get-schema-command><identifier>ietf-netconf-monitoring</identifier></get-schema-command>')), r'&lt;data xmlns=.*module ietf-netconf-monitoring')
FILTER = '<get xmlns="urn:ietf:params:xml:ns:netconf:base:1.0"><filter type="subtree"><inventory xmlns="urn:cli-test"/></filter></get>'
check('get-command', lambda: m.dispatch(to_ele(RADIO % '<get-command><filter>%s</filter></get-command>' % FILTER.replace('<', '&lt;'))), r'&lt;data xmlns=.*first')
check('get after the actions', lambda: m.get(filter=('subtree', '<or-aggregator xmlns="urn:cli-test:or-aggregator"/>')), '<name>1</name>')
m.close_session()
sys.exit(1 if fails else 0)
