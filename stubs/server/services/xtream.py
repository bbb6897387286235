"""Stand-in for Xtream Codes IPTV portals (player_api.php, get.php and /live/ streams), one per host.

Each host's accounts, categories and live streams are in data/xtream/<host>.json. player_api.php
signs the account in (user_info with auth, status, expiry and connections), lists live categories
and live streams (filtered by category_id); /live/<user>/<pass>/<stream_id>.ts plays a stream for a
signed-in account: MPEG-TS packets; get.php gives a signed-in account's live streams as an M3U
playlist (group-title the category, each stream's /live/ address), honouring a Range header. A stream marked "offline" answers
as such a portal does: "404" with a not-found status, "html" with the portal's error page."""
import json, os, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'xtream')
HOSTS = sorted(name[:-5] for name in os.listdir(DATA) if name.endswith('.json'))


def load(host):
    with open(os.path.join(DATA, host + '.json')) as f:
        return json.load(f)


def account(portal, username, password):
    for acc in portal['accounts']:
        if acc['username'] == username and acc['password'] == password:
            return acc
    return None


def user_info(acc):
    active = acc['status'] == 'Active'
    return {'username': acc['username'], 'password': acc['password'], 'auth': 1 if active else 0,
            'status': acc['status'], 'exp_date': str(acc['exp_date']), 'active_cons': '0',
            'max_connections': str(acc['max_connections'])}


def category_name(portal, category_id):
    for cat in portal['categories']:
        if cat['category_id'] == category_id:
            return cat['category_name']
    return 'General'


def player_api(request, portal):
    acc = account(portal, request.query.get('username', ''), request.query.get('password', ''))
    if acc is None or acc['status'] != 'Active':
        return json_response({'user_info': {'auth': 0}})
    action = request.query.get('action', '')
    if action == '':
        return json_response({'user_info': user_info(acc), 'server_info': {'url': request.host, 'port': '80'}})
    if action == 'get_live_categories':
        return json_response([dict(c, parent_id=0) for c in portal['categories']])
    if action == 'get_live_streams':
        wanted = request.query.get('category_id')
        streams = [{'num': i + 1, 'name': s['name'], 'stream_type': 'live', 'stream_id': s['stream_id'],
                    'stream_icon': s.get('stream_icon'), 'category_id': s['category_id'],
                    'category_name': category_name(portal, s['category_id'])}
                   for i, s in enumerate(portal['streams']) if not wanted or s['category_id'] == wanted]
        return json_response(streams)
    return json_response([])


def get_php(request, portal):
    username, password = request.query.get('username', ''), request.query.get('password', '')
    acc = account(portal, username, password)
    if acc is None or acc['status'] != 'Active':
        return 401, 'text/plain', b'unauthorized'
    lines = ['#EXTM3U']
    for s in portal['streams']:
        lines.append('#EXTINF:-1 tvg-id="" tvg-name="%s" tvg-logo="%s" group-title="%s",%s'
                     % (s['name'], s.get('stream_icon', ''), category_name(portal, s['category_id']), s['name']))
        lines.append('http://%s/live/%s/%s/%s.ts' % (request.host, username, password, s['stream_id']))
    return 200, 'audio/x-mpegurl', ('\n'.join(lines) + '\n').encode()


def ts_packets(stream_id, count=8):
    # Null packets (PID 0x1FFF) whose payload carries the stream id, so each stream differs.
    body = b''
    for n in range(count):
        payload = ('stream %s packet %d ' % (stream_id, n)).encode().ljust(184, b'\xff')
        body += b'\x47\x1f\xff' + bytes([0x10 | (n & 0x0f)]) + payload
    return body


def live(request, portal, parts):
    if len(parts) != 3 or not parts[2].endswith('.ts'):
        return 404, 'text/plain', b'not found'
    acc = account(portal, parts[0], parts[1])
    if acc is None or acc['status'] != 'Active':
        return 401, 'text/plain', b'unauthorized'
    stream_id = parts[2][:-3]
    stream = next((s for s in portal['streams'] if str(s['stream_id']) == stream_id), None)
    if stream is None or stream.get('offline') == '404':
        return 404, 'text/plain', b'stream not found'
    if stream.get('offline') == 'html':
        return 200, 'text/html', b'<html><body>Stream is offline</body></html>'
    body = ts_packets(stream_id)
    wanted = request.headers.get('Range', '')
    if wanted.startswith('bytes='):
        first, _, last = wanted[6:].partition('-')
        start = int(first or 0)
        end = min(int(last), len(body) - 1) if last else len(body) - 1
        return 206, 'video/mp2t', body[start:end + 1]
    return 200, 'video/mp2t', body


def handle(request):
    portal = load(request.host)
    if request.path == '/player_api.php':
        return player_api(request, portal)
    if request.path == '/get.php':
        return get_php(request, portal)
    if request.path.startswith('/live/'):
        return live(request, portal, request.path[len('/live/'):].split('/'))
    return 404, 'text/plain', b'not found'
