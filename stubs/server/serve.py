#!/usr/bin/env python3
"""Stand-in for every outside server that the app calls.

One process listens on a loopback address, ports 80 and 443, and routes each request by its Host header to
a service module in services/ (each names its HOSTS and has handle(request); a body is bytes, or a
SlowBody sent in timed chunks). The JVM reaches it
through the host names that the code writes. Each checkout's server has its own loopback address
(127.0.x.y, from the folder it serves from), so that servers of several checkouts don't meet.
`prepare` writes a hosts file for
-Djdk.net.hosts.file, a certificate for all those names and a trust store holding it for
-Djavax.net.ssl.trustStore.

  serve.py start DIR    prepare DIR, stop an older server, start one in the background, wait for it
  serve.py serve DIR    run in the foreground
  serve.py stop DIR     stop the server that serves DIR
"""
import importlib.util, json, os, socket, ssl, subprocess, sys, threading, time, urllib.parse, urllib.request, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
CONTROL = 'stubs.control'


def address(folder):
    code = zlib.crc32(os.path.abspath(folder).encode())
    return '127.0.%d.%d' % (1 + code % 250, 1 + (code // 250) % 250)


def load_services():
    routes = {}
    folder = os.path.join(HERE, 'services')
    for name in sorted(os.listdir(folder)):
        if not name.endswith('.py'):
            continue
        spec = importlib.util.spec_from_file_location('services.' + name[:-3], os.path.join(folder, name))
        module = importlib.util.module_from_spec(spec)
        spec.loader.exec_module(module)
        for host in module.HOSTS:
            routes[host] = module
    return routes


class Request:
    def __init__(self, handler, body):
        url = urllib.parse.urlsplit(handler.path)
        self.method = handler.command
        self.host = (handler.headers.get('Host') or '').split(':')[0].lower()
        self.path = url.path
        self.query = {k: v[-1] for k, v in urllib.parse.parse_qs(url.query, keep_blank_values=True).items()}
        self.headers = handler.headers
        self.body = body
        self.client = handler.client_address[0]

    def json(self):
        try:
            return json.loads(self.body.decode('utf-8') or '{}')
        except ValueError:
            return {}


def json_response(value, status=200):
    return status, 'application/json', json.dumps(value).encode('utf-8')


class SlowBody:
    """A body sent a chunk at a time with a pause before each, so that a download of it runs for a while."""
    def __init__(self, data, chunk, pause):
        self.data, self.chunk, self.pause = data, chunk, pause

    def __len__(self):
        return len(self.data)

    def __iter__(self):
        for start in range(0, len(self.data), self.chunk):
            time.sleep(self.pause)
            yield self.data[start:start + self.chunk]


def prepare(folder):
    os.makedirs(folder, exist_ok=True)
    hosts = sorted(load_services())
    with open(os.path.join(folder, 'hosts'), 'w') as out:
        out.write('127.0.0.1 localhost\n')
        for host in hosts + [CONTROL]:
            out.write('%s %s\n' % (address(folder), host))
    names = ','.join('DNS:' + h for h in hosts + ['localhost'])
    cert, key, store = (os.path.join(folder, n) for n in ('cert.pem', 'key.pem', 'truststore.p12'))
    subprocess.run(['openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '3650',
                    '-subj', '/CN=stubs server', '-addext', 'subjectAltName=' + names,
                    '-keyout', key, '-out', cert], check=True, capture_output=True)
    if os.path.exists(store):
        os.remove(store)
    subprocess.run(['keytool', '-importcert', '-noprompt', '-alias', 'stubs', '-file', cert,
                    '-keystore', store, '-storetype', 'PKCS12', '-storepass', 'changeit'],
                   check=True, capture_output=True)


def make_handler(routes, server_stop):
    class Handler(BaseHTTPRequestHandler):
        protocol_version = 'HTTP/1.1'

        def log_message(self, fmt, *args):
            sys.stderr.write('%s %s\n' % (self.headers.get('Host') if self.headers else '-', fmt % args))

        def handle_any(self):
            length = int(self.headers.get('Content-Length') or 0)
            request = Request(self, self.rfile.read(length) if length else b'')
            if request.host == CONTROL and request.path == '/stop':
                status, kind, body = 200, 'text/plain', b'stopping'
                threading.Thread(target=server_stop).start()
            elif request.host in routes:
                status, kind, body = routes[request.host].handle(request)[:3]
            else:
                status, kind, body = 404, 'text/plain', b'no such host here'
            self.send_response(status)
            self.send_header('Content-Type', kind)
            self.send_header('Content-Length', str(len(body)))
            self.end_headers()
            if self.command != 'HEAD':
                try:
                    for chunk in [body] if isinstance(body, bytes) else body:
                        self.wfile.write(chunk)
                except OSError:
                    # The client left before the end (a paused or cancelled download).
                    self.close_connection = True

        do_GET = do_POST = do_PUT = do_DELETE = do_HEAD = do_PATCH = handle_any

    return Handler


def serve(folder):
    routes = load_services()
    servers = []

    def stop_all():
        for server in servers:
            server.shutdown()

    handler = make_handler(routes, stop_all)
    plain = ThreadingHTTPServer((address(folder), 80), handler)
    secure = ThreadingHTTPServer((address(folder), 443), handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(os.path.join(folder, 'cert.pem'), os.path.join(folder, 'key.pem'))
    secure.socket = context.wrap_socket(secure.socket, server_side=True)
    servers.extend([plain, secure])
    threads = [threading.Thread(target=s.serve_forever) for s in servers]
    for thread in threads:
        thread.start()
    for thread in threads:
        thread.join()


def stop(folder):
    try:
        request = urllib.request.Request('http://%s/stop' % address(folder), headers={'Host': CONTROL})
        urllib.request.urlopen(request, timeout=2).read()
    except OSError:
        return
    for _ in range(50):
        if not listening(folder):
            return
        time.sleep(0.1)


def listening(folder):
    try:
        socket.create_connection((address(folder), 443), timeout=0.5).close()
        return True
    except OSError:
        return False


def start(folder):
    prepare(folder)
    stop(folder)
    log = open(os.path.join(folder, 'server.log'), 'ab')
    subprocess.Popen([sys.executable, os.path.abspath(__file__), 'serve', folder], stdin=subprocess.DEVNULL,
                     stdout=log, stderr=log, start_new_session=True)
    for _ in range(100):
        if listening(folder):
            return
        time.sleep(0.1)
    sys.exit('stubs server did not start; see ' + os.path.join(folder, 'server.log'))


if __name__ == '__main__':
    command = sys.argv[1] if len(sys.argv) > 1 else ''
    if command == 'start':
        start(os.path.abspath(sys.argv[2]))
    elif command == 'serve':
        serve(os.path.abspath(sys.argv[2]))
    elif command == 'stop':
        stop(os.path.abspath(sys.argv[2]))
    else:
        sys.exit(__doc__)
