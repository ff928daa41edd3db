#!/usr/bin/python3
"""Stand-in for the YANG 1.1 <action> operation that Debian's netconfd does not answer.

A filter between sshd/socat and netconf-subsystem: every NETCONF message passes through to
netconfd unchanged, except
  - <action xmlns="urn:ietf:params:xml:ns:yang:1"> requests (and the ECIM client's
    <action xmlns="urn:com:ericsson:ecim:1.0">): answered here. An action without
    output gets <ok/>; get-schema-command and get-command (on or-aggregator/o-radio) get the schema
    text and the data that netconfd itself returns, asked for through the same session with this
    filter's own message-ids (those replies are not passed to the client);
  - <get-schema> of a module in YANG_DIR that holds actions: netconfd loads that module without its
    action statements (start.sh strips them), so the full text is served from YANG_DIR; and of
    ietf-netconf (YANG_DIR/ietf-netconf.yang), which netconfd 2.13 serves with a heap corruption.
  - netconfd's error for a <get-schema> of a module it does not have (operation-failed, "no matches
    found") gets the error-tag invalid-value that RFC 6022 gives for it.
  - a subtree filter's content match <format>yang</format> on the schema list: netconfd compares the
    text as written, and its entries read ncm:yang, so the match is rewritten to that form;
  - a subtree filter that selects leaves of the schema list's entries (the program's model download)
    asks for the whole list instead: on the former netconfd 2.13 reads and writes memory it freed at
    start (agt_state_add_module_schema, valgrind shows it). The whole list holds the same leaves.
Usage: action-filter.py YANG_DIR netconf-subsystem-command [args...]
       action-filter.py --strip SRC.yang DST.yang   (writes the copy without actions for netconfd)
Framing: end-of-message (]]>]]>) until both hellos are exchanged, then chunked if both sides
announce base:1.1.
"""
import os, re, subprocess, sys, threading, queue
import xml.etree.ElementTree as ET
from xml.sax.saxutils import escape

BASE = 'urn:ietf:params:xml:ns:netconf:base:1.0'
YANG1 = 'urn:ietf:params:xml:ns:yang:1'
ECIM_ACTION = 'urn:com:ericsson:ecim:1.0'  # the ECIM client's <action> (same body as the YANG 1.1 one)
MON = 'urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring'
EOM = b']]>]]>'
FORMAT = re.compile(rb'<format>\s*yang\s*</format>')
SCHEMAS = re.compile(rb'<schemas>\s*<schema>(\s*<(identifier|version|format|namespace|location)\s*/>'
                     rb'|\s*<format>\s*yang\s*</format>)*\s*</schema>\s*</schemas>')


def fix_format(msg):
    if MON.encode() not in msg:
        return msg
    msg = SCHEMAS.sub(b'<schemas/>', msg)
    return FORMAT.sub(b'<format xmlns:ncm="%s">ncm:yang</format>' % MON.encode(), msg)


def fix_schema_error(msg):
    if b'no matches found' not in msg or b'get-schema/ncm:identifier' not in msg:
        return msg
    return msg.replace(b'<error-tag>operation-failed</error-tag>', b'<error-tag>invalid-value</error-tag>')


def action_blocks(text):
    """(name, start, end) of each action statement in a YANG text."""
    for m in re.finditer(r'\baction\s+([\w.-]+)\s*\{', text):
        depth, i = 1, m.end()
        while depth:
            depth += {'{': 1, '}': -1}.get(text[i], 0)
            i += 1
        yield m.group(1), m.start(), i


def load_yang(folder):
    """Module name -> (namespace, text) of the modules holding actions and ietf-netconf; action name -> has output."""
    modules, actions = {}, {}
    for f in sorted(os.listdir(folder)):
        if not f.endswith('.yang'):
            continue
        text = open(os.path.join(folder, f)).read()
        for name, start, end in action_blocks(text):
            actions[name] = re.search(r'\boutput\s*\{', text[start:end]) is not None
        if any(action_blocks(text)) or f == 'ietf-netconf.yang':
            name = re.search(r'^\s*module\s+([\w.-]+)\s*\{', text, re.M).group(1)
            modules[name] = (re.search(r'\bnamespace\s+"([^"]+)"', text).group(1), text)
    return modules, actions


class Framer:
    """Reads and writes NETCONF messages on one byte stream."""

    def __init__(self, inp, out):
        self.inp, self.out, self.buf, self.chunked = inp, out, b'', False

    def _more(self):
        data = os.read(self.inp.fileno(), 65536)
        if not data:
            raise EOFError
        self.buf += data

    def read(self):
        while True:  # the framing is looked at anew as data comes: it may switch after the hellos
            if not self.chunked and EOM in self.buf:
                msg, self.buf = self.buf.split(EOM, 1)
                return msg
            if self.chunked:
                msg, pos = b'', 0
                while True:
                    m = re.compile(rb'\s*\n#(\d+|#)\n').match(self.buf, pos)
                    if not m:
                        break
                    if m.group(1) == b'#':
                        self.buf = self.buf[m.end():]
                        return msg
                    n = int(m.group(1))
                    if len(self.buf) < m.end() + n:
                        break
                    msg, pos = msg + self.buf[m.end():m.end() + n], m.end() + n
            self._more()

    def write(self, msg):
        data = b'\n#%d\n%s\n##\n' % (len(msg), msg) if self.chunked else msg + EOM
        self.out.write(data)
        self.out.flush()


def qname(tag):
    return tag[1:].split('}') if tag.startswith('{') else ('', tag)


def to_xml(el, parent_ns=None):
    """Serializes an element with plain default-namespace declarations (no generated prefixes)."""
    ns, name = qname(el.tag)
    attrs = ''.join(' %s="%s"' % (qname(k)[1], escape(v, {'"': '&quot;'})) for k, v in el.attrib.items())
    start = name + (' xmlns="%s"' % ns if ns != parent_ns else '') + attrs
    inner = escape(el.text or '') + ''.join(to_xml(c, ns) + escape(c.tail or '') for c in el)
    return '<%s>%s</%s>' % (start, inner, name)


class Filter:
    def __init__(self, yang_dir, command):
        self.modules, self.actions = load_yang(yang_dir)
        self.proc = subprocess.Popen(command, stdin=subprocess.PIPE, stdout=subprocess.PIPE)
        self.client = Framer(sys.stdin.buffer, sys.stdout.buffer)
        self.server = Framer(self.proc.stdout, self.proc.stdin)
        self.client_lock, self.server_lock = threading.Lock(), threading.Lock()
        self.pending, self.next_id = {}, 0
        self.hellos = []

    def hello(self, msg):
        self.hellos.append(b'urn:ietf:params:netconf:base:1.1' in msg)
        if len(self.hellos) == 2 and all(self.hellos):
            self.client.chunked = self.server.chunked = True

    # netconfd -> client
    def from_server(self):
        try:
            first = True
            while True:
                msg = self.server.read()
                if first:
                    first = False
                    with self.client_lock:
                        self.client.write(msg)
                        self.hello(msg)
                    continue
                m = re.search(rb'<(?:\w+:)?rpc-reply\b[^>]*\bmessage-id="(action-filter-\d+)"', msg)
                if m and m.group(1).decode() in self.pending:
                    self.pending.pop(m.group(1).decode()).put(msg)
                    continue
                with self.client_lock:
                    self.client.write(fix_schema_error(msg))
        except (EOFError, OSError, ValueError):
            os._exit(0)

    # client -> netconfd
    def from_client(self):
        try:
            msg = self.client.read()
            with self.client_lock, self.server_lock:
                self.server.write(msg)  # the hellos go in end-of-message framing
                self.hello(msg)
            while True:
                msg = fix_format(self.client.read())
                reply = self.answer(msg)
                if reply is None:
                    self.send_server(msg)
                else:
                    with self.client_lock:
                        self.client.write(reply.encode())
        except (EOFError, OSError):
            self.proc.stdin.close()

    def send_server(self, msg):
        with self.server_lock:
            self.server.write(msg)

    def ask(self, body):
        """Sends an rpc of this filter's own to netconfd and returns its parsed reply."""
        with self.server_lock:
            self.next_id += 1
            mid = 'action-filter-%d' % self.next_id
            q = self.pending[mid] = queue.Queue()
            self.server.write(fix_format(('<rpc message-id="%s" xmlns="%s">%s</rpc>' % (mid, BASE, body)).encode()))
        return ET.fromstring(q.get(timeout=120))

    def answer(self, msg):
        """The reply text for a request answered here, or None to pass it to netconfd."""
        if b'action' not in msg and b'get-schema' not in msg:
            return None
        try:
            rpc = ET.fromstring(msg)
        except ET.ParseError:
            return None
        if rpc.tag != '{%s}rpc' % BASE or len(rpc) != 1:
            return None
        op = rpc[0]
        head = '<rpc-reply xmlns="%s"%s>\n' % (BASE, ''.join(
            ' %s="%s"' % (qname(k)[1], escape(v, {'"': '&quot;'})) for k, v in rpc.attrib.items()))
        if op.tag == '{%s}get-schema' % MON:
            module = self.modules.get(op.findtext('{%s}identifier' % MON))
            if module is None:
                return None
            return head + '<data xmlns="%s">%s</data></rpc-reply>' % (MON, escape(module[1]))
        if op.tag not in ('{%s}action' % YANG1, '{%s}action' % ECIM_ACTION):
            return None
        try:
            body = self.run_action(op)
        except Exception as e:  # a bad filter, a netconfd that went away: the client gets an rpc-error
            body = ('<rpc-error><error-type>application</error-type><error-tag>operation-failed</error-tag>'
                    '<error-severity>error</error-severity><error-message xml:lang="en">%s</error-message>'
                    '</rpc-error>' % escape('%s: %s' % (type(e).__name__, e)))
        return head + body + '</rpc-reply>'

    def run_action(self, op):
        node = op
        while True:
            children = list(node)
            named = [c for c in children if qname(c.tag)[1] in self.actions]
            if named:
                act = named[0]
                break
            deeper = [c for c in children if len(c)]
            if not deeper:
                bad = qname(children[-1].tag)[1] if children else 'action'
                return ('<rpc-error><error-type>application</error-type><error-tag>unknown-element'
                        '</error-tag><error-severity>error</error-severity><error-message xml:lang="en">'
                        'definition not found</error-message><error-info><bad-element>%s</bad-element>'
                        '</error-info></rpc-error>' % escape(bad))
            node = deeper[0]
        ns, name = qname(act.tag)
        if name == 'get-schema-command':
            ident = act.findtext('{%s}identifier' % ns) or ''
            if ident in self.modules:
                text = self.modules[ident][1]
            else:
                reply = self.ask('<get-schema xmlns="%s"><identifier>%s</identifier></get-schema>'
                                 % (MON, escape(ident)))
                if reply.find('{%s}rpc-error' % BASE) is not None:
                    return ''.join(to_xml(e, BASE) for e in reply)
                text = reply.findtext('{%s}data' % MON) or reply.findtext('{%s}data' % BASE) or ''
            value = '<data xmlns="%s">\n%s</data>' % (MON, text)
        elif name == 'get-command':
            filt = act.findtext('{%s}filter' % ns) or ''
            found = None
            if filt.strip():
                root = ET.fromstring(filt)
                found = next((e for e in root.iter() if qname(e.tag)[1] == 'filter'), None)
            if found is not None:
                found.tag = '{%s}filter' % BASE
            reply = self.ask('<get>%s</get>' % (to_xml(found, BASE) if found is not None else ''))
            if reply.find('{%s}rpc-error' % BASE) is not None:
                return ''.join(to_xml(e, BASE) for e in reply)
            data = reply.find('{%s}data' % BASE)
            value = to_xml(data) if data is not None else '<data xmlns="%s"/>' % BASE
        elif not self.actions[name]:
            return '<ok/>'
        else:
            return ('<rpc-error><error-type>application</error-type><error-tag>operation-not-supported'
                    '</error-tag><error-severity>error</error-severity><error-message xml:lang="en">'
                    'the action stand-in gives no output for %s</error-message></rpc-error>' % escape(name))
        return '<data xmlns="%s">%s</data>' % (ns, escape(value))


def main():
    if sys.argv[1] == '--strip':
        text = open(sys.argv[2]).read()
        for name, start, end in reversed(list(action_blocks(text))):
            text = text[:start] + text[end:]
        open(sys.argv[3], 'w').write(text)
        return
    f = Filter(sys.argv[1], sys.argv[2:])
    threading.Thread(target=f.from_server, daemon=True).start()
    f.from_client()
    f.proc.wait()


if __name__ == '__main__':
    main()
